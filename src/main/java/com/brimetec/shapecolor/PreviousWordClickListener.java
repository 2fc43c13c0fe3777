package com.brimetec.shapecolor;

import android.media.MediaPlayer;
import android.view.View;

class PreviousWordClickListener implements View.OnClickListener 
{
	final ShapeWordsActivity activity;

	PreviousWordClickListener(ShapeWordsActivity activity)
	{
		this.activity = activity;
	}
		
	@Override
	public void onClick(View v) 
	{
		v.startAnimation(activity.fadeInAnimation);
		
		activity.wordIndex--;
		// Adding the current category's row length before % keeps the index non-negative: word 0
		// steps back to the category's last word.
		activity.wordIndex = (activity.wordIndex + activity.wordImageIds[activity.categoryIndex].length) % activity.wordImageIds[activity.categoryIndex].length;
		// Unlike the next button, this sets the resource directly, with no decode or sampled
		// fallback.
		activity.mainImage.setImageResource(activity.wordImageIds[activity.categoryIndex][activity.wordIndex]);
		activity.englishText.setText(activity.wordEnglishNames[activity.categoryIndex][activity.wordIndex]);
		
		// release current media player
		activity.releasePlayer();

		activity.player = MediaPlayer.create(activity, activity.wordSoundIds[activity.categoryIndex][activity.wordIndex]);
		activity.player.start();
	}
}

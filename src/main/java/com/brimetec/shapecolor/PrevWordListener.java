package com.brimetec.shapecolor;

import android.media.MediaPlayer;
import android.view.View;

class PrevWordListener implements View.OnClickListener 
{
	final ColorWordsActivity activity;

	PrevWordListener(ColorWordsActivity activity)
	{
		this.activity = activity;
	}
		
	@Override
	public void onClick(View v) 
	{
		v.startAnimation(activity.fadeInAnimation);
		
		activity.selectedPosition--;
		// Adding the row's length before % keeps the index non-negative: object 0 steps back to
		// the colour's last object.
		int rowLength = activity.imageIds[activity.wordIndex].length;
		activity.selectedPosition = (activity.selectedPosition + rowLength) % rowLength;
		activity.mainImage.setImageResource(activity.imageIds[activity.wordIndex][activity.selectedPosition]);
		activity.englishText.setText(activity.englishWords[activity.wordIndex][activity.selectedPosition]);
		
		activity.stopSound();
		activity.soundPlayer = MediaPlayer.create(activity, activity.altIds[activity.wordIndex][activity.selectedPosition]);
		activity.soundPlayer.start();
	}
}

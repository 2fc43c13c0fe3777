package com.brimetec.shapecolor;

import android.media.MediaPlayer;
import android.view.View;

class PlayCategorySoundClickListener implements View.OnClickListener 
{
	final ShapeWordsActivity activity;

	PlayCategorySoundClickListener(ShapeWordsActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) 
	{
		v.startAnimation(activity.fadeInAnimation);
		
		// release current media player
		activity.releasePlayer();
		
		// Plays the sound for the whole category, one per categoryIndex, not the current word's
		// sound.
		activity.player = MediaPlayer.create(activity, activity.categorySoundIds[activity.categoryIndex]);
		activity.player.start();	
	}

}

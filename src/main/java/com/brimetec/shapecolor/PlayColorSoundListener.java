/*
 * A tap fades the view, stops the current sound and creates a new player for soundIds at
 * colorIndex, keeping it in soundPlayer for later stopSound calls.
 */
package com.brimetec.shapecolor;

import android.media.MediaPlayer;
import android.view.View;

class PlayColorSoundListener implements View.OnClickListener 
{
	final ColorWordsActivity activity;

	PlayColorSoundListener(ColorWordsActivity activity)
	{
		this.activity = activity;
	}
	
	/**
	 * Plays the colour's name, not the shown object's sound.
	 */
	@Override
	public void onClick(View v) 
	{
		v.startAnimation(activity.fadeInAnimation);
		activity.stopSound();
		activity.soundPlayer = MediaPlayer.create(activity, activity.soundIds[activity.colorIndex]);
		activity.soundPlayer.start();	
	}

}

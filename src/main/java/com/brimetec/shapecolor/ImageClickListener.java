/*
 * A tap on ColorWordsActivity's main picture fades it in and replays the sound for the current
 * colorIndex and selectedPosition, so it matches whichever object was shown last.
 */
package com.brimetec.shapecolor;

import android.media.MediaPlayer;
import android.view.View;

class ImageClickListener implements View.OnClickListener 
{
	final ColorWordsActivity activity;

	ImageClickListener(ColorWordsActivity activity)
	{
		this.activity = activity;
	}
	
	/**
	 * Replays the shown object's sound from the start with a fresh player.
	 */
	@Override
	public void onClick(View v) 
	{
		v.startAnimation(activity.fadeInAnimation);
		// The old player stops before soundPlayer is replaced, so the previous sound ends before
		// the new one starts.
		activity.stopSound();
		activity.soundPlayer = MediaPlayer.create(activity, activity.objectSoundIds[activity.colorIndex][activity.selectedPosition]);
		activity.soundPlayer.start();
	}
}

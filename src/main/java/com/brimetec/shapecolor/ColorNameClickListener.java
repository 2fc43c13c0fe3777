/*
 * On ColorActivity, a tap on the colour name fades the view in, stops the sound that is playing
 * and starts a fresh player for soundIds at currentIndex.
 */
package com.brimetec.shapecolor;

import android.media.MediaPlayer;
import android.view.View;

class ColorNameClickListener implements View.OnClickListener 
{
	final ColorActivity activity;

	ColorNameClickListener(ColorActivity activity)
	{
		this.activity = activity;
	}
	
	/**
	 * Replays the current colour's sound with a fresh player.
	 */
	@Override
	public void onClick(View v) 
	{
		v.startAnimation(activity.fadeInAnimation);
		activity.stopSound();
		activity.soundPlayer = MediaPlayer.create(activity, activity.soundIds[activity.currentIndex]); 
		activity.soundPlayer.start();
	}

}

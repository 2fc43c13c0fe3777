/*
 * Replays the current shape's name sound in ShapeActivty, with a fade on the clicked view.
 */
package com.brimetec.shapecolor;

import android.media.MediaPlayer;
import android.view.View;

class PlaySoundClickListener implements View.OnClickListener 
{
	final ShapeActivty activity;

	PlaySoundClickListener(ShapeActivty activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) 
	{
		v.startAnimation(activity.fadeInAnimation);
		activity.releasePlayer();
		// The sound is chosen by currentIndex, the same index the next and previous shape
		// listeners move.
		activity.player = MediaPlayer.create(activity, activity.shapeSoundIds[activity.currentIndex]); 
		activity.player.start();
	}

}

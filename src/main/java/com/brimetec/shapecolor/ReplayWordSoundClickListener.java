/*
 * Replays the sound of the word already shown in ShapeWordsActivity, leaving both indices and the
 * picture as they are.
 */
package com.brimetec.shapecolor;

import android.media.MediaPlayer;
import android.view.View;

class ReplayWordSoundClickListener implements View.OnClickListener 
{
	final ShapeWordsActivity activity;

	ReplayWordSoundClickListener(ShapeWordsActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) 
	{
		v.startAnimation(activity.fadeInAnimation);
		
		// release current media player
		activity.releasePlayer();
		
		// A new player is created for each tap, replacing the one handed to releasePlayer just
		// before.
		activity.player = MediaPlayer.create(activity, activity.wordSoundIds[activity.categoryIndex][activity.wordIndex]);
		activity.player.start();
	}
}

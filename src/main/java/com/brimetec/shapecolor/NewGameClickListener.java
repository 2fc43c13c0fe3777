/*
 * Dialog click handler that restarts the game on the activity passed in.
 */
package com.brimetec.shapecolor;

import android.content.DialogInterface;

class NewGameClickListener implements DialogInterface.OnClickListener 
{
	final FindShapeForPicActivity activity;

	NewGameClickListener(FindShapeForPicActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		// The which argument is ignored, so any button using this listener resets the game.
		activity.resetGame();
	}
}

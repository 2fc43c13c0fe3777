/*
 * Dialog click handler that starts a new game on the activity passed in.
 */
package com.brimetec.shapecolor;

import android.content.DialogInterface;

class NewGameListener implements DialogInterface.OnClickListener 
{
	final FindColorForPicActivity activity;

	NewGameListener(FindColorForPicActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		// Neither dialog nor which is read, so every button sharing this listener acts alike.
		activity.startNewGame();
	}
}

/*
 * Dialog button handler that calls FindColorForPicActivity's quit, whichever button index it
 * receives.
 */
package com.brimetec.shapecolor;

import android.content.DialogInterface;

class QuitListener implements DialogInterface.OnClickListener 
{
	final FindColorForPicActivity activity;

	QuitListener(FindColorForPicActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		activity.quit();
	}
}

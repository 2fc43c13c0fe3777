/*
 * Dialog button handler that ends FindShapeForPicActivity through closeActivity, whatever the
 * dialog or button index.
 */
package com.brimetec.shapecolor;

import android.content.DialogInterface;

class QuitClickListener implements DialogInterface.OnClickListener 
{
	final FindShapeForPicActivity activity;

	QuitClickListener(FindShapeForPicActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		activity.closeActivity();
	}
}

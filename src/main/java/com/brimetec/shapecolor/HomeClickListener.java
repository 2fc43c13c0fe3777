/*
 * Gives ColorActivity's home control a click handler that hands the tap to the activity's own back
 * handling.
 */
package com.brimetec.shapecolor;

import android.view.View;

class HomeClickListener implements View.OnClickListener 
{
	final ColorActivity activity;

	HomeClickListener(ColorActivity activity)
	{
		this.activity = activity;
	}
	
	/**
	 * Handled the same way as the system back key.
	 */
	@Override
	public void onClick(View v) 
	{
		activity.onBackPressed();
	}
}

/*
 * Makes a clicked view act like the Back key by calling ShapeActivty's onBackPressed.
 */
package com.brimetec.shapecolor;

import android.view.View;

class BackClickListener implements View.OnClickListener 
{
	final ShapeActivty activity;

	BackClickListener(ShapeActivty activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) 
	{
		activity.onBackPressed();
	}
}

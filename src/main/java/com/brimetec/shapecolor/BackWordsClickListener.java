/*
 * Makes a clicked view act like the Back key on ShapeWordsActivity by calling its onBackPressed.
 */
package com.brimetec.shapecolor;

import android.view.View;

class BackWordsClickListener implements View.OnClickListener 
{
	final ShapeWordsActivity activity;

	BackWordsClickListener(ShapeWordsActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v) 
	{
		activity.onBackPressed();
	}

}

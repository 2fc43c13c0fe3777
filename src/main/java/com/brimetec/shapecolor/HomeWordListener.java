/*
 * The home control on ColorWordsActivity hands the tap to onBackPressed; the tests expect the page
 * to finish and its last player to end.
 */
package com.brimetec.shapecolor;

import android.view.View;

class HomeWordListener implements View.OnClickListener 
{
	final ColorWordsActivity activity;

	HomeWordListener(ColorWordsActivity activity)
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

/*
 * Fades the tapped control and opens dialog id 0, the colour picker that the tests then reach as
 * categoryDialog.
 */
package com.brimetec.shapecolor;

import android.view.View;

class ShowDialogListener implements View.OnClickListener 
{
	final ColorWordsActivity activity;

	ShowDialogListener(ColorWordsActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) 
	{
		v.startAnimation(activity.fadeInAnimation);
		activity.showDialog(0);
	}

}

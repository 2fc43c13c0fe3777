/*
 * Click handler for the picker dialog's close control, which does nothing but dismiss
 * categoryDialog on the shared ColorWordsActivity.
 */
package com.brimetec.shapecolor;

import android.view.View;

class CloseDialogListener implements View.OnClickListener 
{
	final ColorWordsActivity activity;

	CloseDialogListener(ColorWordsActivity activity)
	{
		this.activity = activity;
	}
	
	/**
	 * Closes the colour dialog without changing the current colour or object.
	 */
	@Override
	public void onClick(View v) 
	{
		activity.categoryDialog.dismiss();
	}

}

/*
 * Closes the activity's category dialog when its view is clicked, leaving the category and word
 * indices unchanged.
 */
package com.brimetec.shapecolor;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener 
{
	final ShapeWordsActivity activity;

	DismissDialogClickListener(ShapeWordsActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) 
	{
		activity.categoryDialog.dismiss();
	}

}

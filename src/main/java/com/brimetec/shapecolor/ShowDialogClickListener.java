/*
 * Opens the activity's dialog with id 0 after a fade; Activity.showDialog builds it through
 * onCreateDialog on first use.
 */
package com.brimetec.shapecolor;

import android.view.View;

class ShowDialogClickListener implements View.OnClickListener 
{
	final ShapeWordsActivity activity;

	ShowDialogClickListener(ShapeWordsActivity activity)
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

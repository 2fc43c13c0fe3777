package com.brimetec.shapecolor;

import android.view.View;

class AlphabetDialogListener implements View.OnClickListener 
{
	final ColorWordsActivity activity;

	AlphabetDialogListener(ColorWordsActivity activity)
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

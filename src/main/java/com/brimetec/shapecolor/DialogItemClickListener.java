/*
 * Handles a pick in the category dialog's list: the tapped row position is used directly as the
 * category index, the words are redrawn, then the dialog is closed.
 */
package com.brimetec.shapecolor;

import android.view.View;
import android.widget.AdapterView;

class DialogItemClickListener implements AdapterView.OnItemClickListener 
{
	final ShapeWordsActivity activity;

	DialogItemClickListener(ShapeWordsActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) 
	{
		activity.categoryIndex = position;
		// The picked category opens at its first word.
		activity.wordIndex = 0;
		activity.showWords();
		activity.categoryDialog.dismiss();
	}

}

/*
 * Handles a tap in the colour picker grid by switching ColorWordsActivity to the tapped colour,
 * redrawing it through showWord and then closing categoryDialog.
 */
package com.brimetec.shapecolor;

import android.view.View;
import android.widget.AdapterView;

class CategoryItemListener implements AdapterView.OnItemClickListener 
{
	final ColorWordsActivity activity;

	CategoryItemListener(ColorWordsActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) 
	{
		// The grid lists colorSwatches, so the position is the colour index. The colour opens at
		// its first object.
		activity.colorIndex = position;
		activity.selectedPosition = 0;
		activity.showWord();
		activity.categoryDialog.dismiss();
	}

}

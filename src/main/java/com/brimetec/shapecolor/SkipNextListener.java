/*
 * Moves ColorWordsActivity to the next colour and redraws it through showWord once both indexes
 * are updated.
 */
package com.brimetec.shapecolor;

import android.view.View;

class SkipNextListener implements View.OnClickListener 
{
	final ColorWordsActivity activity;

	SkipNextListener(ColorWordsActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) 
	{
		v.startAnimation(activity.fadeInAnimation);
		// The next colour opens at its first object. After the last colour the index wraps to 0.
		activity.selectedPosition = 0;
		activity.colorIndex++;
		// With 12 rows, index 11 becomes 12 % 12 = 0.
		activity.colorIndex = activity.colorIndex % activity.imageIds.length;
		activity.showWord();
	}

}

/*
 * Moves ColorWordsActivity to the previous colour and then redraws through showWord, which reads
 * the updated colorIndex and selectedPosition.
 */
package com.brimetec.shapecolor;

import android.view.View;

class SkipPrevListener implements View.OnClickListener 
{
	final ColorWordsActivity activity;

	SkipPrevListener(ColorWordsActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) 
	{
		v.startAnimation(activity.fadeInAnimation);
		// The previous colour opens at its first object. Adding the length wraps colour 0 to the
		// last one.
		activity.selectedPosition = 0;
		activity.colorIndex--;
		// With 12 rows, index 0 becomes (-1 + 12) % 12 = 11.
		activity.colorIndex = (activity.colorIndex + activity.imageIds.length) % activity.imageIds.length;
		activity.showWord();
	}

}

/*
 * Steps to the previous word category, wrapping from the first to the last, and shows its first
 * word.
 */
package com.brimetec.shapecolor;

import android.view.View;

class PreviousCategoryClickListener implements View.OnClickListener 
{
	final ShapeWordsActivity activity;

	PreviousCategoryClickListener(ShapeWordsActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) 
	{
		v.startAnimation(activity.fadeInAnimation);
		activity.wordIndex = 0;
		activity.categoryIndex--;
		// Java's % keeps the sign, so adding the length first turns -1 into n-1.
		activity.categoryIndex = (activity.categoryIndex + activity.wordImageIds.length) % activity.wordImageIds.length;
		activity.showWords();
	}

}

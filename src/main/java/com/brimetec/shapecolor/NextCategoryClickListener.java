/*
 * Advances to the next word category, wrapping from the last to the first, and redraws its words.
 */
package com.brimetec.shapecolor;

import android.view.View;

class NextCategoryClickListener implements View.OnClickListener 
{
	final ShapeWordsActivity activity;

	NextCategoryClickListener(ShapeWordsActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) 
	{
		v.startAnimation(activity.fadeInAnimation);
		activity.wordIndex = 0;
		activity.categoryIndex++;
		// With n rows, index n-1 plus one gives n, which % n turns into 0.
		activity.categoryIndex = activity.categoryIndex % activity.wordImageIds.length;
		activity.showWords();
	}

}

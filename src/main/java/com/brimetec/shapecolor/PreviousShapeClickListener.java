/*
 * Moves ShapeActivty back one shape with a fade, wrapping from the first to the last, then redraws
 * it.
 */
package com.brimetec.shapecolor;

import android.view.View;

class PreviousShapeClickListener implements View.OnClickListener 
{
	final ShapeActivty activity;

	PreviousShapeClickListener(ShapeActivty activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) 
	{
		v.startAnimation(activity.fadeInAnimation);
		activity.currentIndex--;
		// Index 0 minus one is -1; adding the length before % gives the last index.
		activity.currentIndex = (activity.currentIndex + activity.shapeImageIds.length) % activity.shapeImageIds.length;
		activity.showShape();
	}
}

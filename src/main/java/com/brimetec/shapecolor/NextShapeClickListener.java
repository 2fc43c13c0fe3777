/*
 * Steps ShapeActivty to the next shape with a fade, wrapping after the last, then redraws it.
 */
package com.brimetec.shapecolor;

import android.view.View;

class NextShapeClickListener implements View.OnClickListener 
{
	final ShapeActivty activity;

	NextShapeClickListener(ShapeActivty activity)
	{
		this.activity = activity;
	}
		
	@Override
	public void onClick(View v) 
	{
		v.startAnimation(activity.fadeInAnimation);
		activity.currentIndex++;
		// Without the modulus the index would pass the array's end on the click after the last
		// shape.
		activity.currentIndex = activity.currentIndex % activity.shapeImageIds.length;
		activity.showShape();
	}
}

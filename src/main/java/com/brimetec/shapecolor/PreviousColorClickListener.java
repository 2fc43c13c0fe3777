/*
 * Moves ColorActivity back one color with a fade, wrapping from the first to the last.
 */
package com.brimetec.shapecolor;

import android.view.View;

class PreviousColorClickListener implements View.OnClickListener 
{
	final ColorActivity activity;

	PreviousColorClickListener(ColorActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v) 
	{
		v.startAnimation(activity.fadeInAnimation);
		activity.currentIndex--;
		// Index 0 minus one is -1; adding the length gives the last index.
		activity.currentIndex = (activity.currentIndex + activity.colorImageIds.length) % activity.colorImageIds.length;
		activity.showColor();
	}

}

/*
 * Click handler that steps a ColorActivity forward through its color images, replays the fade-in
 * on the clicked view and redraws.
 */
package com.brimetec.shapecolor;

import android.view.View;

class ColorNextClickListener implements View.OnClickListener{
	
	final ColorActivity colorActivity; 
	ColorNextClickListener(ColorActivity startingActivity){
		colorActivity = startingActivity;
	}
	@Override
	public void onClick(View v) {
		v.startAnimation(colorActivity.fadeInAnimation);
		colorActivity.currentIndex++;
		// Wraps the index, so with 10 images 9 becomes 10, then 0.
		colorActivity.currentIndex = colorActivity.currentIndex % colorActivity.colorImageIds.length;
		colorActivity.showColor();
		
	}

}

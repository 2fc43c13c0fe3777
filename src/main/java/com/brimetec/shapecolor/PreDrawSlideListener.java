/*
 * Hides the brush panel off-screen just before it first draws, once its height is known.
 */
package com.brimetec.shapecolor;

import android.view.ViewTreeObserver;

class PreDrawSlideListener implements ViewTreeObserver.OnPreDrawListener 
{
	
	final PlayActivity activity;

	PreDrawSlideListener(PlayActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public boolean onPreDraw() 
	{
		// Removing itself first makes this run only once.
		activity.brushPanel.getViewTreeObserver().removeOnPreDrawListener(this);
		
		// Wide layouts shift the panel up by twice its height; others shift it down by the same
		// amount.
		if(activity.usesWideLayout())
			activity.brushPanel.setTranslationY(-(activity.brushPanel.getHeight()+activity.brushPanel.getHeight()));
		else
			activity.brushPanel.setTranslationY(activity.brushPanel.getHeight()+activity.brushPanel.getHeight());
		
		return false;
	}

}

package com.brimetec.shapecolor;

import android.view.View;

class PaletteClickListener implements View.OnClickListener 
{
	final PlayActivity activity;

	PaletteClickListener(PlayActivity activity)
	{
		this.activity = activity;
	}
	
	/**
	 * Each swatch view's tag must be an Integer index into PlayActivity.paletteColors. A view
	 * without a tag throws on unboxing.
	 */
	@Override
	public void onClick(View view) {
		// call setDrawingColor method on our custom view to update the current drawing color. 
		activity.drawingView.setDrawingColor(PlayActivity.paletteColors[((Integer) view.getTag()).intValue()]);	
		activity.hideBrushPanel();
	}

}

package com.brimetec.shapecolor;

import android.widget.SeekBar;

class StrokeWidthListener implements SeekBar.OnSeekBarChangeListener 
{
	final PlayActivity activity;

	StrokeWidthListener(PlayActivity activity)
	{
		this.activity = activity;
	}
		
	/**
	 * Raw progress becomes the stroke width, so the bar's range sets the allowed widths. This also
	 * fires for programmatic setProgress calls.
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) 
	{		
		// call setDrawingStroke method on our custom view to update the stroke width.
		activity.drawingView.setDrawingStroke(progress);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) 
	{
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) 
	{
	}
}

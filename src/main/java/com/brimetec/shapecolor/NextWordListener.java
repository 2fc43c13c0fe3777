/*
 * Reads and updates the selectedPosition and colorIndex that ColorWordsActivity shares with the
 * other listeners; the new position then drives the image, caption and sound lookups, in that
 * order.
 */
package com.brimetec.shapecolor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.view.View;

import com.brimetec.shapecolor.util.BitmapLoader;

/**
 * Advances to the next object of the current colour, wrapping within that colour's row, and shows
 * its image, caption and sound.
 */
class NextWordListener implements View.OnClickListener 
{
	final ColorWordsActivity activity;

	NextWordListener(ColorWordsActivity activity)
	{
		this.activity = activity;
	}
		
	@Override
	public void onClick(View v) 
	{
		v.startAnimation(activity.fadeInAnimation);
		// The pressed control gets the black corner border.
		v.setBackgroundResource(R.drawable.border_image_corner_3_black);
		
		activity.selectedPosition++;
		// Wraps by the current colour's row length, because rows may differ in length. For
		// example, in a row of 4, position 3 becomes 4 % 4 = 0.
		activity.selectedPosition = activity.selectedPosition % activity.imageIds[activity.colorIndex].length;
		
		Bitmap sampledBitmap = BitmapFactory.decodeResource(activity.getResources(), activity.imageIds[activity.colorIndex][activity.selectedPosition]);
		// Only when the full decode returns null does it fall back to a decode scaled to at least
		// 200 by 200.
		if(sampledBitmap == null)
		{
		   sampledBitmap = BitmapLoader.decodeSampledBitmap(activity.getResources(), activity.imageIds[activity.colorIndex][activity.selectedPosition], 200, 200);
		}
	    activity.mainImage.setImageBitmap(sampledBitmap);
		activity.englishText.setText(activity.englishWords[activity.colorIndex][activity.selectedPosition]);
		
		// The old sound stops before a new player for the chosen object is created and kept in
		// soundPlayer.
		activity.stopSound();
		activity.soundPlayer = MediaPlayer.create(activity, activity.objectSoundIds[activity.colorIndex][activity.selectedPosition]);
		activity.soundPlayer.start();
	}
}

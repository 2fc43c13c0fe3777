/*
 * Handles a tap on any object thumbnail of ColorWordsActivity. The view's id picks the object in
 * the current colour's row, and that object is decoded into mainImage, captioned from englishWords
 * and voiced from objectSoundIds.
 */
package com.brimetec.shapecolor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.view.View;

import com.brimetec.shapecolor.util.BitmapLoader;

/**
 * Shared by the object thumbnails. Shows the tapped object, plays its sound and makes it the
 * selected one.
 */
class ItemClickListener implements View.OnClickListener 
{
	final ColorWordsActivity activity;

	ItemClickListener(ColorWordsActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) 
	{
		v.startAnimation(activity.fadeInAnimation);
		// Only the tapped thumbnail gets the black corner border here; the backgrounds of the
		// other thumbnails are left untouched.
		v.setBackgroundResource(R.drawable.border_image_corner_3_black);
		// the view id is the index of the object in the current colour
		int pos = v.getId();
		
		// A full decode is tried first; only when it returns null is the image decoded again,
		// scaled so that both sides stay at least 200 by 200.
		Bitmap sampledBitmap = BitmapFactory.decodeResource(activity.getResources(), activity.imageIds[activity.colorIndex][pos]);
		if(sampledBitmap == null)
		{
		   sampledBitmap = BitmapLoader.decodeSampledBitmap(activity.getResources(), activity.imageIds[activity.colorIndex][pos], 200, 200);
		}
		activity.mainImage.setImageBitmap(sampledBitmap);
		activity.englishText.setText(activity.englishWords[activity.colorIndex][pos]);
		
		activity.stopSound();
		activity.soundPlayer = MediaPlayer.create(activity, activity.objectSoundIds[activity.colorIndex][pos]);
		activity.soundPlayer.start();
		
		// Set last. Next, Prev and the main picture's replay read selectedPosition to carry on
		// from this object.
		activity.selectedPosition = pos;
	}
}

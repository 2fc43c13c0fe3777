package com.brimetec.shapecolor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.view.View;

import com.brimetec.shapecolor.util.BitmapLoader;

/**
 * Advances to the next word in the current category, wrapping, and shows its image, caption and
 * sound.
 */
class NextWordClickListener implements View.OnClickListener 
{
	final ShapeWordsActivity activity;

	NextWordClickListener(ShapeWordsActivity activity)
	{
		this.activity = activity;
	}
		
	@Override
	public void onClick(View v) 
	{
		v.startAnimation(activity.fadeInAnimation);
		v.setBackgroundResource(R.drawable.border_image_corner_3_black);
		
		activity.currentCategory++;
		// The modulus uses the current category's own row, which holds 1 to 4 words.
		activity.currentCategory = activity.currentCategory % activity.wordImageIds[activity.imageNumber].length;
		
		Bitmap sampledBitmap = null;
		sampledBitmap = BitmapFactory.decodeResource(activity.getResources(), activity.wordImageIds[activity.imageNumber][activity.currentCategory]);
		// The full decode is tried first. The sampled 200x200 decode runs only when it returned
		// null.
		if(sampledBitmap == null)
		{
		   sampledBitmap = BitmapLoader.decodeSampledBitmap(activity.getResources(), activity.wordImageIds[activity.imageNumber][activity.currentCategory], 200, 200);
		}
    	
	    activity.mainImage.setImageBitmap(sampledBitmap);
		activity.englishText.setText(activity.wordEnglishNames[activity.imageNumber][activity.currentCategory]);
		
		// release current media player
		activity.releasePlayer();

		// The sound is looked up with the same [category][word] index as the image and caption.
		activity.player = MediaPlayer.create(activity, activity.wordAltImageIds[activity.imageNumber][activity.currentCategory]);
		activity.player.start();
	}
}

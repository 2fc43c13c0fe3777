/*
 * Shows the next word in the current category, with a fade and a black border on the clicked view:
 * it wraps the word index within the category's row, draws the word's picture and English name,
 * and plays its sound through a fresh player.
 */
package com.brimetec.shapecolor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.view.View;

import com.brimetec.shapecolor.util.BitmapLoader;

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
		
		activity.wordIndex++;
		// The modulus uses the current category's own row, which holds 1 to 4 words.
		activity.wordIndex = activity.wordIndex % activity.wordImageIds[activity.categoryIndex].length;
		
		// Decodes the full picture first and falls back to BitmapLoader sampling toward 200 by 200
		// only when that returns null.
		Bitmap sampledBitmap = BitmapFactory.decodeResource(activity.getResources(), activity.wordImageIds[activity.categoryIndex][activity.wordIndex]);
		if(sampledBitmap == null)
		{
		   sampledBitmap = BitmapLoader.decodeSampledBitmap(activity.getResources(), activity.wordImageIds[activity.categoryIndex][activity.wordIndex], 200, 200);
		}
    	
	    activity.mainImage.setImageBitmap(sampledBitmap);
		activity.englishText.setText(activity.wordEnglishNames[activity.categoryIndex][activity.wordIndex]);
		
		// release current media player
		activity.releasePlayer();

		// Storing the new player on the activity lets the next releasePlayer call free it.
		activity.player = MediaPlayer.create(activity, activity.wordSoundIds[activity.categoryIndex][activity.wordIndex]);
		activity.player.start();
	}
}

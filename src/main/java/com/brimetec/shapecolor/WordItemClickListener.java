/*
 * Shows a word picked by tapping its view: the clicked view's id selects the word in the current
 * category, its picture and English name are shown and its sound played, and that index becomes
 * the current word.
 */
package com.brimetec.shapecolor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.view.View;

import com.brimetec.shapecolor.util.BitmapLoader;

class WordItemClickListener implements View.OnClickListener 
{
	final ShapeWordsActivity activity;

	WordItemClickListener(ShapeWordsActivity activity)
	{
		this.activity = activity;
	}
	
	
	@Override
	public void onClick(View v) 
	{
		v.startAnimation(activity.fadeInAnimation);
		v.setBackgroundResource(R.drawable.border_image_corner_3_black);
		// the view id is the index of the word in the current category
		int pos = v.getId();
		
		// Full decode first; BitmapLoader sampling toward 200 by 200 is used only when that
		// returns null.
		Bitmap sampledBitmap = BitmapFactory.decodeResource(activity.getResources(), activity.wordImageIds[activity.categoryIndex][pos]);
		if(sampledBitmap == null)
		{
		   sampledBitmap = BitmapLoader.decodeSampledBitmap(activity.getResources(), activity.wordImageIds[activity.categoryIndex][pos], 200, 200);
		}

		activity.mainImage.setImageBitmap(sampledBitmap);
		activity.englishText.setText(activity.wordEnglishNames[activity.categoryIndex][pos]);
		
		// release current media player
		activity.releasePlayer();
		
		// create new one
		activity.player = MediaPlayer.create(activity, activity.wordSoundIds[activity.categoryIndex][pos]);
		activity.player.start();
		
		// Recording pos last lets the next and previous word listeners step on from the tapped
		// word.
		activity.wordIndex = pos;
	}
}

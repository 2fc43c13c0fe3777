/*
 * Steps ColorWordsActivity back one object within the current colour and shows that object's
 * image, caption and sound.
 */
package com.brimetec.shapecolor;

import android.media.MediaPlayer;
import android.view.View;

class PrevWordListener implements View.OnClickListener 
{
	final ColorWordsActivity activity;

	PrevWordListener(ColorWordsActivity activity)
	{
		this.activity = activity;
	}
		
	@Override
	public void onClick(View v) 
	{
		v.startAnimation(activity.fadeInAnimation);
		
		activity.selectedPosition--;
		// Adding the row's length before % keeps the index non-negative: object 0 steps back to
		// the colour's last object.
		int rowLength = activity.imageIds[activity.colorIndex].length;
		// For example, in a row of 4, position 0 becomes (-1 + 4) % 4 = 3.
		activity.selectedPosition = (activity.selectedPosition + rowLength) % rowLength;
		// The image is set straight from its resource id, without the scaled fallback that the
		// thumbnail and Next handlers use.
		activity.mainImage.setImageResource(activity.imageIds[activity.colorIndex][activity.selectedPosition]);
		activity.englishText.setText(activity.englishWords[activity.colorIndex][activity.selectedPosition]);
		
		// The previous sound stops before a new player is created for the chosen object.
		activity.stopSound();
		activity.soundPlayer = MediaPlayer.create(activity, activity.objectSoundIds[activity.colorIndex][activity.selectedPosition]);
		activity.soundPlayer.start();
	}
}

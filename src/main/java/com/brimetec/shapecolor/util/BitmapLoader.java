/*
 * Serves as the fallback decoder when a full decode of an object image returns null.
 */
package com.brimetec.shapecolor.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes image resources scaled down, so large pictures do not exhaust memory.
 */
public class BitmapLoader {

	/**
	 * Decodes resId with the largest power-of-two sample size that keeps both sides at least
	 * reqWidth x reqHeight. The bounds are read first, then the image is decoded.
	 */
	public static Bitmap decodeSampledBitmap(Resources res, int resId, int reqWidth, int reqHeight) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// This first pass only fills outWidth and outHeight and returns no bitmap.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(res, resId, options);
		int sampleSize = 1;
		// For example, a 1000x800 image asked for at 200x200 goes through sizes 1, 2 and 4, then
		// stops because 1000/8 = 125 < 200, which gives a 250x200 bitmap.
		while (options.outWidth / (sampleSize * 2) >= reqWidth
				&& options.outHeight / (sampleSize * 2) >= reqHeight) {
			sampleSize *= 2;
		}
		options.inSampleSize = sampleSize;
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeResource(res, resId, options);
	}
}

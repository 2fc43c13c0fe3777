/*
 * Builds the colouring page's repeating background in code from one small bitmap, with no image
 * resource needed.
 */
package com.brimetec.shapecolor.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * The colouring page's window background: a light two-tone tile repeated in both directions.
 */
public class BackgroundTiles {

	/**
	 * Makes a size x size pixel tile, light with a slightly darker half, repeated over the window.
	 */
	public static Drawable create(Resources res, int size) {
		Bitmap tile = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(tile);
		canvas.drawColor(Color.rgb(250, 250, 245));
		// The clip limits the second fill to rows 0 to size/2 - 1. For example, size 40 darkens
		// rows 0 to 19, and an odd size of 41 also darkens 20 rows, leaving 21 light.
		canvas.clipRect(0, 0, size, size / 2);
		canvas.drawColor(Color.rgb(235, 238, 245));
		BitmapDrawable drawable = new BitmapDrawable(res, tile);
		// REPEAT on both axes tiles the bitmap over any window size; the tests check both modes.
		drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
		return drawable;
	}
}

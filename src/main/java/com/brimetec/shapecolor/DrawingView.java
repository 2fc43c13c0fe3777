/*
 * Records finger strokes as a path plus a paint each, in two parallel lists, and redraws them
 * between two scaled resource images on every invalidate. Touch events build the newest path,
 * while undo and redo move the last path and paint pair between the drawn lists and the undone
 * lists. Any new stroke empties the undone lists. Colour, width and eraser mode are read only when
 * a stroke begins, so changing them never alters strokes already made.
 */
package com.brimetec.shapecolor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The colouring surface: the picture's inner image, the child's strokes over it, and the
 * picture's outline above the strokes so its lines stay visible. Each stroke is one undo step.
 */
public class DrawingView extends View {

	private Bitmap innerImage;
	private Bitmap outlineImage;
	/**
	 * paths and paints stay the same length and index-aligned, so paints.get(i) draws
	 * paths.get(i); the undone pair keeps the same rule, with the newest entry last.
	 */
	private final List<Path> paths = new ArrayList<Path>();
	private final List<Paint> paints = new ArrayList<Paint>();
	private final List<Path> undonePaths = new ArrayList<Path>();
	private final List<Paint> undonePaints = new ArrayList<Paint>();
	/**
	 * Copied into each new stroke's paint at touch down; the eraser flag, not this colour, decides
	 * whether a stroke clears.
	 */
	private int drawingColor;
	private float strokeWidth = 1;
	private boolean erasing;

	public DrawingView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Shows the picture made of these two images, each scaled to the view when drawn. */
	public void setImages(int innerResId, int outlineResId) {
		// Both images are decoded at full size; onDraw scales them into the view's bounds.
		innerImage = BitmapFactory.decodeResource(getResources(), innerResId);
		outlineImage = BitmapFactory.decodeResource(getResources(), outlineResId);
		invalidate();
	}

	public void setDrawingColor(int color) {
		drawingColor = color;
		// Picking a colour always leaves eraser mode.
		erasing = false;
	}

	public void setDrawingStroke(int width) {
		strokeWidth = width;
	}

	/** Later strokes remove paint, so the picture shows again under them. */
	public void useEraser() {
		erasing = true;
	}

	public void undo() {
		if (!paths.isEmpty()) {
			// Removes the newest stroke, so repeated undos walk back from the last stroke drawn;
			// with no strokes nothing changes.
			undonePaths.add(paths.remove(paths.size() - 1));
			undonePaints.add(paints.remove(paints.size() - 1));
			invalidate();
		}
	}

	public void redo() {
		if (!undonePaths.isEmpty()) {
			// Takes the newest undone stroke, so strokes come back in the reverse of the order
			// they were undone.
			paths.add(undonePaths.remove(undonePaths.size() - 1));
			paints.add(undonePaints.remove(undonePaints.size() - 1));
			invalidate();
		}
	}

	public void clear() {
		paths.clear();
		paints.clear();
		undonePaths.clear();
		undonePaints.clear();
		invalidate();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// Each stroke gets its own paint, so it keeps the colour, width and mode that were set
			// at touch down.
			Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeJoin(Paint.Join.ROUND);
			paint.setStrokeCap(Paint.Cap.ROUND);
			paint.setStrokeWidth(strokeWidth);
			paint.setColor(drawingColor);
			if (erasing) {
				// CLEAR makes this stroke wipe the pixels of the strokes layer drawn before it,
				// which brings back the inner image underneath.
				paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
			}
			Path path = new Path();
			path.moveTo(x, y);
			paths.add(path);
			paints.add(paint);
			// A new stroke ends the chance to redo.
			undonePaths.clear();
			undonePaints.clear();
			break;
		case MotionEvent.ACTION_MOVE:
		case MotionEvent.ACTION_UP:
			// A move or up with no stroke begun is not consumed.
			if (paths.isEmpty()) {
				return false;
			}
			// Adds a straight segment to the newest path. For example, down at (10,10) followed by
			// a move to (20,10) and an up at (30,10) gives two segments.
			paths.get(paths.size() - 1).lineTo(x, y);
			break;
		default:
			// Other actions, such as cancel, leave the stroke as it is and are not consumed.
			return false;
		}
		invalidate();
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Rect bounds = new Rect(0, 0, getWidth(), getHeight());
		if (innerImage != null) {
			canvas.drawBitmap(innerImage, null, bounds, null);
		}
		// The strokes go to their own layer, so the eraser clears paint and not the picture.
		int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
		for (int i = 0; i < paths.size(); i++) {
			canvas.drawPath(paths.get(i), paints.get(i));
		}
		// Restoring composites the strokes layer over the inner image.
		canvas.restoreToCount(layer);
		// Drawn last, so the outline's lines lie over all paint.
		if (outlineImage != null) {
			canvas.drawBitmap(outlineImage, null, bounds, null);
		}
	}
}

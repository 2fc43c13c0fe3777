/*
 * Tests the colouring page by rendering DrawingView into bitmaps with native graphics and
 * comparing pixels. A bare picture taken before any stroke is the baseline: undo, eraser, clear
 * and picture changes must return to it exactly. Strokes are checked by their colour at the centre
 * and by their height on the middle column. The main looper is advanced after each click so posted
 * work and panel slides finish before the checks.
 */
package com.brimetec.shapecolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.SeekBar;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayActivityTest {

	private PlayActivity play;
	private DrawingView drawing;
	private Bitmap bare;

	@Before
	public void setUp() {
		// visible() lays the page out so the drawing view has a real size for touches and
		// pictures.
		play = HomeActivityTest.open(R.id.Color_Image, PlayActivity.class).visible().get();
		idle();
		drawing = play.drawingView;
		bare = picture();
	}

	private static void idle() {
		// One second of looper time lets animations and posted tasks finish.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	private void click(int id) {
		play.findViewById(id).performClick();
		idle();
	}

	/** Taps the palette spot that stands for paletteColors[index]. */
	private void pick(int index) {
		// findViewWithTag compares by equals, so the autoboxed Integer index matches a spot tagged
		// with the same Integer.
		play.findViewById(R.id.brush_colors).findViewWithTag(index).performClick();
		idle();
	}

	private void width(int progress) {
		((SeekBar) play.findViewById(R.id.brush_stroke)).setProgress(progress);
	}

	private void touch(int action, float x, float y) {
		// Both times and the meta state are 0; DrawingView reads only the action and the position.
		drawing.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	/** A horizontal stroke through the middle of the picture, a little above it by dy. */
	private void stroke(int dy) {
		int w = drawing.getWidth();
		float y = drawing.getHeight() / 2 - dy;
		// Down at a quarter of the width, a move to the middle and up at three quarters, so the
		// stroke crosses the centre pixel; on a view 400 wide it runs from x 100 to 300.
		touch(MotionEvent.ACTION_DOWN, w / 4, y);
		touch(MotionEvent.ACTION_MOVE, w / 2, y);
		touch(MotionEvent.ACTION_UP, w * 3 / 4, y);
	}

	private Bitmap picture() {
		Bitmap picture = Bitmap.createBitmap(drawing.getWidth(), drawing.getHeight(), Bitmap.Config.ARGB_8888);
		drawing.draw(new Canvas(picture));
		return picture;
	}

	private static int centre(Bitmap picture) {
		return picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
	}

	/** Pixels of the given colour on the picture's middle column. */
	private int across(int color) {
		Bitmap picture = picture();
		int count = 0;
		// A horizontal stroke crosses the middle column once, so the count is roughly the stroke's
		// width.
		for (int y = 0; y < picture.getHeight(); y++)
			if (picture.getPixel(picture.getWidth() / 2, y) == color)
				count++;
		return count;
	}

	@Test
	public void strokePaintsInTheTappedColourAsWideAsTheBar() {
		// Spot 6 is used as blue and must differ from the bare centre, or the check below would
		// prove nothing.
		int blue = PlayActivity.paletteColors[6];
		assertNotEquals(blue, centre(bare));
		pick(6);
		width(10);
		stroke(0);
		assertEquals(blue, centre(picture()));
		// Allows 2 pixels either way for the anti-aliased edges.
		assertEquals(10, across(blue), 2);
		width(40);
		stroke(0);
		// The wider stroke covers the earlier one on the same line, so the count follows the
		// newest width.
		assertEquals(40, across(blue), 2);
	}

	@Test
	public void undoTakesTheStrokeAwayRedoBringsItBackUntilANewStroke() {
		stroke(0);
		Bitmap painted = picture();
		assertFalse(painted.sameAs(bare));
		click(R.id.action_undo);
		assertTrue(picture().sameAs(bare));
		click(R.id.action_redo);
		assertTrue(picture().sameAs(painted));

		// After an undo, a new stroke empties the redo list, so redo then leaves the picture
		// unchanged.
		click(R.id.action_undo);
		stroke(60);
		Bitmap other = picture();
		click(R.id.action_redo);
		assertTrue(picture().sameAs(other));
	}

	@Test
	public void eraserBringsBackThePictureUnderThePaint() {
		stroke(0);
		assertNotEquals(centre(bare), centre(picture()));
		click(R.id.action_eraser);
		width(60);
		stroke(0);
		// The 60-wide eraser covers the whole earlier stroke and clears it from the strokes layer,
		// leaving exactly the bare picture with its outline intact.
		assertTrue(picture().sameAs(bare));
	}

	@Test
	public void clearRemovesAllStrokes() {
		stroke(0);
		stroke(60);
		click(R.id.action_cancel);
		assertTrue(picture().sameAs(bare));
	}

	@Test
	public void backAndNextCycleTheTwentySixPicturesWithoutStrokes() {
		stroke(0);
		// Back from picture 0 wraps to 25, the last of 26.
		click(R.id.action_back);
		assertEquals(25, play.currentIndex);
		Bitmap last = picture();
		assertFalse(last.sameAs(bare));
		// paletteColors[4] is the colour a stroke gets when no colour is picked, as the save test
		// shows, so this shows the earlier stroke did not carry over.
		assertNotEquals(PlayActivity.paletteColors[4], centre(last));
		stroke(0);
		click(R.id.action_next);
		// Next from 25 wraps to 0, and the stroke made on picture 25 does not follow.
		assertEquals(0, play.currentIndex);
		assertTrue(picture().sameAs(bare));
		for (int i = 1; i <= 25; i++) {
			click(R.id.action_next);
			assertEquals(i, play.currentIndex);
		}
		// Back on picture 25 after a full cycle, it matches its first look, so the stroke made
		// there was dropped.
		assertTrue(picture().sameAs(last));
	}

	@Test
	public void brushButtonSlidesThePanelAndPickingAColourHidesIt() {
		float hidden = play.brushPanel.getTranslationY();
		// The panel starts at a non-zero translation, and 0 means fully shown.
		assertNotEquals(0, hidden, 0);
		click(R.id.action_brush);
		assertEquals(0, play.brushPanel.getTranslationY(), 0);
		click(R.id.action_brush);
		assertEquals(hidden, play.brushPanel.getTranslationY(), 0);
		click(R.id.action_brush);
		// Picking a colour while the panel is open slides it back to the hidden offset.
		pick(2);
		assertEquals(hidden, play.brushPanel.getTranslationY(), 0);
	}

	@Test
	public void windowBackgroundIsARepeatedTile() {
		BitmapDrawable tiles = (BitmapDrawable) play.getWindow().getDecorView().getBackground();
		assertEquals(Shader.TileMode.REPEAT, tiles.getTileModeX());
		assertEquals(Shader.TileMode.REPEAT, tiles.getTileModeY());
	}

	@Test
	public void saveWritesThePaintingAsPngAndNamesIt() throws Exception {
		// Running AsyncTask work on the calling thread makes the save finish within the menu click
		// and idle.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		stroke(0);
		Bitmap painted = picture();
		shadowOf(play).clickMenuItem(R.id.action_save);
		idle();
		// Exactly one file is expected in the public Pictures folder after the single save.
		File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
		assertEquals(1, saved.length);
		assertTrue(saved[0].getName().endsWith(".png"));
		// decodeFile trips over the JVM's module checks in Robolectric; the bytes decode the same.
		byte[] png = Files.readAllBytes(saved[0].toPath());
		Bitmap decoded = BitmapFactory.decodeByteArray(png, 0, png.length);
		// With no colour picked the centre holds paletteColors[4], and the whole decoded PNG must
		// match the view's own rendering.
		assertEquals(PlayActivity.paletteColors[4], centre(decoded));
		assertTrue(decoded.sameAs(painted));
		assertEquals("Saved as " + saved[0].getName(), ShadowToast.getTextOfLatestToast());
	}
}

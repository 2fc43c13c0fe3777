/*
 * Robolectric tests of the shape-words page. For each shape, the page shows a list of word
 * pictures: one large picture with a caption, plus thumbnails spread over up to three rows.
 * NextButton and PreButton move through the current shape's words, and NextNextButton and
 * PrePreButton move through all sixteen shapes, both with wrap-around. A picker dialog grid jumps
 * straight to a shape. A fresh page is opened from home before each test, and the tests read the
 * page's player, categoryDialog, wordIndex, categoryIndex and wordImageIds fields directly.
 */
package com.brimetec.shapecolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class ShapeWordsActivityTest {

	private ActivityController<ShapeWordsActivity> controller;
	private ShapeWordsActivity page;

	@Before
	public void setUp() {
		controller = HomeActivityTest.open(R.id.ShapeWordsImage, ShapeWordsActivity.class);
		page = controller.get();
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** The drawable resource an ImageView (or grid cell) shows. */
	static int picture(View v) {
		// Assumes a BitmapDrawable and reads the resource its bitmap was created from; any other
		// drawable type fails the cast.
		return shadowOf(((BitmapDrawable) ((ImageView) v).getDrawable()).getBitmap()).getCreatedFromResId();
	}

	/** Thumbnails per visible row, e.g. "2 2 0", and the picture of each in order. */
	static String rows(Activity a, int... pictures) {
		// Hidden rows count as 0, and their children are never checked against the expected
		// pictures.
		String counts = "";
		int n = 0;
		for (int id : new int[] {R.id.firstLayImage, R.id.secLayImage, R.id.thirdLayImage}) {
			ViewGroup row = a.findViewById(id);
			boolean shown = row.getVisibility() == View.VISIBLE;
			counts += (shown ? row.getChildCount() : 0) + " ";
			// The counter n runs across rows in order. An extra thumbnail beyond the expected
			// pictures throws ArrayIndexOutOfBoundsException, and the check after the loop catches
			// expected pictures that were never shown.
			for (int i = 0; shown && i < row.getChildCount(); i++, n++) {
				assertEquals(pictures[n], picture(row.getChildAt(i)));
			}
		}
		assertEquals(pictures.length, n);
		return counts.trim();
	}

	static void assertPlays(MediaPlayer before, MediaPlayer now, int sound) {
		// Each sound must come from a new player. When before is null, this only checks that a
		// player exists.
		assertNotSame(before, now);
		assertEquals(sound, shadowOf(now).getSourceResId());
		assertTrue(now.isPlaying());
	}

	private void click(int id) {
		page.findViewById(id).performClick();
	}

	private String caption() {
		return text(page, R.id.EnglishText);
	}

	private void clickPlays(int id, int sound) {
		// The current player is captured before the click so the new one can be told apart from
		// it.
		MediaPlayer before = page.player;
		click(id);
		assertPlays(before, page.player, sound);
	}

	private GridView picker() {
		click(R.id.SelectAlphabetDialog);
		assertTrue(page.categoryDialog.isShowing());
		return page.categoryDialog.findViewById(R.id.gridview);
	}

	private void pick(int position) {
		// Clicks the grid cell at that position with no view; the dialog must close after the
		// pick.
		picker().performItemClick(null, position, 0);
		assertFalse(page.categoryDialog.isShowing());
	}

	/** Goes on to the shape by NextNextButton, then steps through its words both ways. */
	private void assertWordsWrap(String shape, String... words) {
		// At most 16 taps, which is enough to reach any of the sixteen shapes; the loop stops as
		// soon as the wanted shape is shown.
		for (int i = 0; i < 16 && !text(page, R.id.LatintextView).equals(shape); i++) {
			click(R.id.NextNextButton);
		}
		assertEquals(shape, text(page, R.id.LatintextView));
		// After k Next taps the caption is words[k % length], so the final tap wraps back to
		// words[0]. For Diamond's single word, one tap stays on Kite.
		for (int i = 1; i <= words.length; i++) {
			click(R.id.NextButton);
			assertEquals(words[i % words.length], caption());
		}
		// One Previous tap from the first word must wrap around to the last word.
		click(R.id.PreButton);
		assertEquals(words[words.length - 1], caption());
	}

	@Test
	public void opensOnCircleWithItsWords() {
		assertEquals("Circle", text(page, R.id.LatintextView));
		assertEquals("Wheel", caption());
		assertEquals(R.drawable.circle, picture(page.findViewById(R.id.ChgAlphabet)));
		assertEquals(R.drawable.cir_wheel, picture(page.findViewById(R.id.ChgImage)));
		assertEquals("2 2 0", rows(page, R.drawable.cir_wheel, R.drawable.circel_clock,
				R.drawable.circel_lolli, R.drawable.circel_orange));
		assertPlays(null, page.player, R.raw.circle);
	}

	@Test
	public void nextAndPreviousWordWrapWithinTheShape() {
		clickPlays(R.id.PreButton, R.raw.orange);
		assertEquals("Orange", caption());
		clickPlays(R.id.NextButton, R.raw.w2_wheel);
		assertEquals("Wheel", caption());
		assertWordsWrap("Circle", "Wheel", "Clock", "Lollipop", "Orange");
		assertWordsWrap("Diamond", "Kite");
		assertWordsWrap("Oval", "Egg", "Balloon", "Zero");
		// Oval, reached last, is category index 5; pick(5) below shows the same shape.
		assertEquals(5, page.categoryIndex);
	}

	@Test
	public void thumbnailShowsItsWord() {
		ViewGroup second = page.findViewById(R.id.secLayImage);
		// With two thumbnails per row, the second row starts at the third word, index 2.
		second.getChildAt(0).performClick();
		assertEquals("Lollipop", caption());
		assertEquals(R.drawable.circel_lolli, picture(page.findViewById(R.id.ChgImage)));
		assertEquals(2, page.wordIndex);
		clickPlays(R.id.NextButton, R.raw.orange);
		assertEquals("Orange", caption());
	}

	@Test
	public void nextAndPreviousShapeWrapOverAllSixteen() {
		// Moving off the first word first shows that changing the shape resets wordIndex to 0.
		click(R.id.NextButton);
		// Going back from Circle, the first shape, wraps around to Cone, the sixteenth.
		clickPlays(R.id.PrePreButton, R.raw.cone);
		assertEquals("Cone", text(page, R.id.LatintextView));
		assertEquals("Party Cap", caption());
		assertEquals(0, page.wordIndex);
		click(R.id.NextNextButton);
		assertEquals("Circle", text(page, R.id.LatintextView));
		assertEquals("Wheel", caption());
		click(R.id.NextNextButton);
		assertEquals("Square", text(page, R.id.LatintextView));
		assertEquals("2 2 0", rows(page, R.drawable.squar_chess, R.drawable.squar_quilt,
				R.drawable.carrom, R.drawable.ludo));
	}

	@Test
	public void pickerListsTheSixteenShapes() {
		GridView grid = picker();
		assertEquals(16, grid.getAdapter().getCount());
		// The grid's first cell is Circle and its last, at position 15, is Cone.
		assertEquals(R.drawable.circle, picture(grid.getAdapter().getView(0, null, grid)));
		assertEquals(R.drawable.cone, picture(grid.getAdapter().getView(15, null, grid)));
	}

	@Test
	public void pickShowsTheShapeAtItsFirstWord() {
		((ViewGroup) page.findViewById(R.id.secLayImage)).getChildAt(1).performClick();
		assertEquals("Orange", caption());
		pick(4);
		assertEquals("Diamond", text(page, R.id.LatintextView));
		assertEquals("Kite", caption());
		assertEquals("1 0 0", rows(page, R.drawable.kite));
		clickPlays(R.id.ChgImage, R.raw.k0_kite);
		pick(5);
		assertEquals("Egg", caption());
		assertEquals("2 1 0", rows(page, R.drawable.egg, R.drawable.balloon, R.drawable.ovol_zero));
	}

	@Test
	public void closeLeavesThePageAsItWas() {
		click(R.id.NextButton);
		picker();
		page.categoryDialog.findViewById(R.id.close).performClick();
		assertFalse(page.categoryDialog.isShowing());
		assertEquals("Circle", text(page, R.id.LatintextView));
		assertEquals("Clock", caption());
		assertEquals(1, page.wordIndex);
	}

	@Test
	public void picturesPlayTheirSounds() {
		click(R.id.NextButton);
		clickPlays(R.id.ChgImage, R.raw.clock);
		clickPlays(R.id.ChgAlphabet, R.raw.circle);
		assertEquals("Clock", caption());
	}

	@Test
	public void sevenWordsFillTwoRows() {
		int[] seven = { R.drawable.cir_wheel, R.drawable.circel_clock, R.drawable.circel_lolli,
				R.drawable.circel_orange, R.drawable.squar_chess, R.drawable.squar_quilt, R.drawable.carrom };
		// Replaces Square's word pictures with seven; with seven words the rows hold 4 and 3,
		// where Square's four words gave 2 and 2.
		page.wordImageIds[1] = seven;
		click(R.id.NextNextButton);
		assertEquals("4 3 0", rows(page, seven));
	}

	@Test
	public void homeButtonFinishesThePageAndItsSound() {
		// The player is captured before Home so its release can be checked after destroy.
		MediaPlayer last = page.player;
		click(R.id.HomeButton);
		assertTrue(page.isFinishing());
		controller.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(last).getState());
	}
}

/*
 * Drives ColorWordsActivity through its real controls after opening it from the home menu. It
 * checks the colour name, object caption, pictures, thumbnail rows and the sound each click
 * starts. Helpers from ShapeWordsActivityTest read the texts, picture resources and row layouts.
 * Object steps wrap inside one colour's row and colour steps wrap over all twelve, while both a
 * colour pick and a colour skip reset the object to the first one.
 */
package com.brimetec.shapecolor;

import static com.brimetec.shapecolor.ShapeWordsActivityTest.assertPlays;
import static com.brimetec.shapecolor.ShapeWordsActivityTest.picture;
import static com.brimetec.shapecolor.ShapeWordsActivityTest.rows;
import static com.brimetec.shapecolor.ShapeWordsActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.ViewGroup;
import android.widget.GridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class ColorWordsActivityTest {

	private ActivityController<ColorWordsActivity> controller;
	private ColorWordsActivity page;

	@Before
	public void setUp() {
		// Opening through the home control also registers the media info that the page's players
		// need.
		controller = HomeActivityTest.open(R.id.ColorWordsImage, ColorWordsActivity.class);
		page = controller.get();
	}

	private void click(int id) {
		page.findViewById(id).performClick();
	}

	private String caption() {
		return text(page, R.id.EnglishText);
	}

	private String colour() {
		return text(page, R.id.LatintextView);
	}

	/**
	 * Keeps the player from before the click, so assertPlays can compare it with the one the click
	 * leaves in soundPlayer.
	 */
	private void clickPlays(int id, int sound) {
		MediaPlayer before = page.soundPlayer;
		click(id);
		assertPlays(before, page.soundPlayer, sound);
	}

	private GridView picker() {
		// The grid is read from categoryDialog after the picker control has opened it.
		click(R.id.SelectAlphabetDialog);
		assertTrue(page.categoryDialog.isShowing());
		return page.categoryDialog.findViewById(R.id.gridview);
	}

	/** Goes back to the colour by PrePreButton, then steps through its objects both ways. */
	private void assertObjectsWrap(String name, String... objects) {
		// At most 12 clicks, one full turn of the colours, so a missing name fails at the assert
		// rather than looping forever. Each click also puts the page on object 0, which the steps
		// below expect.
		for (int i = 0; i < 12 && !colour().equals(name); i++) {
			click(R.id.PrePreButton);
		}
		assertEquals(name, colour());
		for (int i = 1; i <= objects.length; i++) {
			click(R.id.NextButton);
			// Starting from object 0, click i shows object i % n, so the last click wraps back to
			// the first. For example, with four objects the clicks show 1, 2, 3 and then 0.
			assertEquals(objects[i % objects.length], caption());
		}
		// Prev from object 0 must wrap to the last object.
		click(R.id.PreButton);
		assertEquals(objects[objects.length - 1], caption());
	}

	@Test
	public void opensOnRedWithItsObjects() {
		assertEquals("Red", colour());
		assertEquals("Apple", caption());
		assertEquals(R.drawable.red, picture(page.findViewById(R.id.ChgAlphabet)));
		assertEquals(R.drawable.a_apple, picture(page.findViewById(R.id.ChgImage)));
		assertEquals("2 2 0", rows(page, R.drawable.a_apple, R.drawable.tamato,
				R.drawable.gulab, R.drawable.red_strabery));
		// The page plays the colour name when it opens, with no earlier player.
		assertPlays(null, page.soundPlayer, R.raw.red);
	}

	@Test
	public void nextAndPreviousObjectWrapWithinTheColour() {
		// Prev from Apple at position 0 wraps to Strawberry, since (0 - 1 + 4) % 4 = 3, and Next
		// from there wraps back to Apple.
		clickPlays(R.id.PreButton, R.raw.s2_strawberry);
		assertEquals("Strawberry", caption());
		clickPlays(R.id.NextButton, R.raw.a0__apple);
		assertEquals("Apple", caption());
		assertObjectsWrap("Red", "Apple", "Tomato", "Rose", "Strawberry");
		// Reached by going back from Red, colour 0, which wraps to the last colour.
		assertObjectsWrap("Indigo", "Cryon", "Bottle");
		assertEquals(11, page.colorIndex);
		assertObjectsWrap("Black", "Blackboard", "Crow", "Hair");
	}

	@Test
	public void thumbnailShowsItsObject() {
		((ViewGroup) page.findViewById(R.id.secLayImage)).getChildAt(0).performClick();
		// The first child of secLayImage is expected to carry id 2, so it selects Rose, and Next
		// then continues from position 2 to Strawberry.
		assertEquals("Rose", caption());
		assertEquals(R.drawable.gulab, picture(page.findViewById(R.id.ChgImage)));
		assertEquals(2, page.selectedPosition);
		clickPlays(R.id.NextButton, R.raw.s2_strawberry);
		assertEquals("Strawberry", caption());
	}

	@Test
	public void nextAndPreviousColourWrapOverAllTwelve() {
		// Moving to Tomato first shows that the colour change below resets the object to the first
		// one.
		click(R.id.NextButton);
		clickPlays(R.id.PrePreButton, R.raw.indigo);
		assertEquals("Indigo", colour());
		assertEquals("Cryon", caption());
		assertEquals("2 0 0", rows(page, R.drawable.cileder_cryon, R.drawable.cileder_bottle));
		// From colour 11, Next wraps to colour 0, Red, and then goes on to Green, again at object
		// 0.
		click(R.id.NextNextButton);
		assertEquals("Red", colour());
		click(R.id.NextNextButton);
		assertEquals("Green", colour());
		assertEquals("Guava", caption());
		assertEquals(0, page.selectedPosition);
	}

	@Test
	public void pickerListsTheTwelveSwatches() {
		GridView grid = picker();
		assertEquals(12, grid.getAdapter().getCount());
		int[] swatches = new ShapeResources().colorSwatches;
		for (int i = 0; i < 12; i++) {
			assertEquals(swatches[i], picture(grid.getAdapter().getView(i, null, grid)));
		}
		// The last swatch is Indigo, which matches colour index 11 in the navigation test.
		assertEquals(R.drawable.indigo, swatches[11]);
	}

	@Test
	public void pickShowsTheColourAtItsFirstObject() {
		((ViewGroup) page.findViewById(R.id.secLayImage)).getChildAt(1).performClick();
		// Strawberry, at position 3, is selected before the pick, so landing on Blackboard shows
		// that the pick resets the object.
		assertEquals("Strawberry", caption());
		// Grid item 3 sets colorIndex 3, Black, and closes the dialog.
		picker().performItemClick(null, 3, 0);
		assertFalse(page.categoryDialog.isShowing());
		assertEquals("Black", colour());
		assertEquals("Blackboard", caption());
		assertEquals("2 1 0", rows(page, R.drawable.blackboard, R.drawable.c11_crow, R.drawable.hair));
		// The main picture replays the object's sound, not the colour name.
		clickPlays(R.id.ChgImage, R.raw.blackboard);
	}

	@Test
	public void closeLeavesThePage() {
		click(R.id.NextButton);
		picker();
		// The close control dismisses the picker and keeps the colour and object as they were.
		page.categoryDialog.findViewById(R.id.close).performClick();
		assertFalse(page.categoryDialog.isShowing());
		assertEquals("Red", colour());
		assertEquals("Tomato", caption());
		assertEquals(1, page.selectedPosition);
	}

	@Test
	public void picturesPlayTheirSounds() {
		click(R.id.NextNextButton);
		click(R.id.NextButton);
		// ChgAlphabet plays the colour name and ChgImage plays the selected object's sound, here
		// Pea at position 1 of Green.
		clickPlays(R.id.ChgAlphabet, R.raw.green);
		clickPlays(R.id.ChgImage, R.raw.p5_pea);
		assertEquals("Pea", caption());
	}

	@Test
	public void sevenObjectsFillTwoRows() {
		int[] seven = { R.drawable.a_apple, R.drawable.tamato, R.drawable.gulab, R.drawable.red_strabery,
				R.drawable.g5_guava, R.drawable.matar, R.drawable.sea_frog };
		// Green's image row, index 1, is replaced before the page moves to it, so showWord builds
		// the thumbnails from seven ids.
		page.imageIds[1] = seven;
		click(R.id.NextNextButton);
		assertEquals("4 3 0", rows(page, seven));
	}

	@Test
	public void recreatedPageKeepsItsColour() {
		click(R.id.NextNextButton);
		click(R.id.NextNextButton);
		// recreate builds a new activity instance, so the text is read from controller.get() and
		// not from page.
		controller.recreate();
		assertEquals("Blue", text(controller.get(), R.id.LatintextView));
	}

	@Test
	public void homeButtonFinishesThePageAndItsSound() {
		MediaPlayer last = page.soundPlayer;
		click(R.id.HomeButton);
		assertTrue(page.isFinishing());
		// A player reaches END only once it is released, so this checks that the page releases its
		// last sound during teardown.
		controller.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(last).getState());
	}
}

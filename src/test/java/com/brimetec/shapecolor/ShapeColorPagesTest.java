/*
 * Robolectric tests of the shape and colour learning pages, each opened from the home page. Each
 * page steps forward and back through its list with wrap-around. Each sound is played on a new
 * MediaPlayer. The Home button finishes the page, and the page's destroy releases the last player.
 * The text, picture and assertPlays helpers come from ShapeWordsActivityTest.
 */
package com.brimetec.shapecolor;

import static com.brimetec.shapecolor.ShapeWordsActivityTest.assertPlays;
import static com.brimetec.shapecolor.ShapeWordsActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class ShapeColorPagesTest {

	private static int boardOf(ColorActivity page) {
		// Returns the drawable resource shown on the colour board behind the paint.
		return ShapeWordsActivityTest.picture(page.findViewById(R.id.BoardImage));
	}

	/** Home finishes the page, and its destroy releases the last sound. */
	private static void assertHomeEndsPageAndSound(ActivityController<?> controller, MediaPlayer last) {
		controller.get().findViewById(R.id.HomeButton).performClick();
		assertTrue(controller.get().isFinishing());
		// The page is only finishing after the Home tap, so destroy is driven here to check that
		// the last player ends up released.
		controller.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(last).getState());
	}

	@Test
	public void shapePageStepsThroughShapesWithSounds() {
		ActivityController<ShapeActivty> controller = HomeActivityTest.open(R.id.ShapeImage, ShapeActivty.class);
		ShapeActivty page = controller.get();
		assertEquals("Circle", text(page, R.id.ColorName));
		assertPlays(null, page.player, R.raw.circle);

		// Going back from the first shape, Circle, wraps to the last one, Cone.
		page.findViewById(R.id.PreButton).performClick();
		assertEquals("Cone", text(page, R.id.ColorName));
		assertPlays(null, page.player, R.raw.cone);
		page.findViewById(R.id.NextButton).performClick();
		assertEquals("Circle", text(page, R.id.ColorName));
		// Tapping the picture also moves forward, here from Circle to Square.
		page.findViewById(R.id.chgImage).performClick();
		assertEquals("Square", text(page, R.id.ColorName));

		// The current player is kept so assertPlays can check that tapping the name creates a new
		// player instead of reusing this one.
		MediaPlayer first = page.player;
		page.findViewById(R.id.ColorName).performClick();
		assertPlays(first, page.player, R.raw.square);

		assertHomeEndsPageAndSound(controller, page.player);
	}

	@Test
	public void colorPageStepsThroughColorsWithSounds() {
		ActivityController<ColorActivity> controller = HomeActivityTest.open(R.id.ColorImage, ColorActivity.class);
		ColorActivity page = controller.get();
		assertEquals("Red", text(page, R.id.ShapeName));
		assertPlays(null, page.soundPlayer, R.raw.red);

		page.findViewById(R.id.PreButton).performClick();
		// Going back from the first colour, Red, wraps to the last one, Indigo.
		assertEquals("Indigo", text(page, R.id.ShapeName));
		assertPlays(null, page.soundPlayer, R.raw.indigo);
		page.findViewById(R.id.NextButton).performClick();
		assertEquals("Red", text(page, R.id.ShapeName));
		page.findViewById(R.id.changeImage).performClick();
		assertEquals("Green", text(page, R.id.ShapeName));

		MediaPlayer first = page.soundPlayer;
		page.findViewById(R.id.ShapeName).performClick();
		assertPlays(first, page.soundPlayer, R.raw.green);

		assertHomeEndsPageAndSound(controller, page.soundPlayer);
	}

	@Test
	public void whiteIsShownOnTheGreyBoardAndItsNeighboursOnTheWhite() {
		ColorActivity page = HomeActivityTest.open(R.id.ColorImage, ColorActivity.class).get();
		// Six Next taps from Red reach Yellow; the seventh gives White and the eighth gives Brown.
		for (int i = 0; i < 6; i++) {
			page.findViewById(R.id.NextButton).performClick();
		}
		assertEquals("Yellow", text(page, R.id.ShapeName));
		assertEquals(R.drawable.board_paint_white, boardOf(page));
		page.findViewById(R.id.NextButton).performClick();
		assertEquals("White", text(page, R.id.ShapeName));
		assertEquals(R.drawable.board_paint_gray, boardOf(page));
		page.findViewById(R.id.NextButton).performClick();
		assertEquals("Brown", text(page, R.id.ShapeName));
		assertEquals(R.drawable.board_paint_white, boardOf(page));
	}
}

package com.brimetec.shapecolor;

import static com.brimetec.shapecolor.ShapeWordsActivityTest.assertPlays;
import static com.brimetec.shapecolor.ShapeWordsActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShapeColorPagesTest {

	private static int boardOf(ColorActivity page) {
		return ShapeWordsActivityTest.picture(page.findViewById(R.id.BoardImage));
	}

	@Test
	public void shapePageStepsThroughShapesWithSounds() {
		ShapeActivty page = HomeActivityTest.open(R.id.ShapeImage, ShapeActivty.class).get();
		assertEquals("Circle", text(page, R.id.ColorName));
		assertPlays(null, page.player, R.raw.circle);

		page.findViewById(R.id.PreButton).performClick();
		assertEquals("Cone", text(page, R.id.ColorName));
		assertPlays(null, page.player, R.raw.cone);
		page.findViewById(R.id.NextButton).performClick();
		assertEquals("Circle", text(page, R.id.ColorName));
		page.findViewById(R.id.chgImage).performClick();
		assertEquals("Square", text(page, R.id.ColorName));

		MediaPlayer first = page.player;
		page.findViewById(R.id.ColorName).performClick();
		assertPlays(first, page.player, R.raw.square);

		page.findViewById(R.id.HomeButton).performClick();
		assertTrue(page.isFinishing());
	}

	@Test
	public void colorPageStepsThroughColorsWithSounds() {
		ColorActivity page = HomeActivityTest.open(R.id.ColorImage, ColorActivity.class).get();
		assertEquals("Red", text(page, R.id.ShapeName));
		assertPlays(null, page.soundPlayer, R.raw.red);

		page.findViewById(R.id.PreButton).performClick();
		assertEquals("Indigo", text(page, R.id.ShapeName));
		assertPlays(null, page.soundPlayer, R.raw.indigo);
		page.findViewById(R.id.NextButton).performClick();
		assertEquals("Red", text(page, R.id.ShapeName));
		page.findViewById(R.id.changeImage).performClick();
		assertEquals("Green", text(page, R.id.ShapeName));

		MediaPlayer first = page.soundPlayer;
		page.findViewById(R.id.ShapeName).performClick();
		assertPlays(first, page.soundPlayer, R.raw.green);

		page.findViewById(R.id.HomeButton).performClick();
		assertTrue(page.isFinishing());
	}

	@Test
	public void whiteIsShownOnTheGreyBoardAndItsNeighboursOnTheWhite() {
		ColorActivity page = HomeActivityTest.open(R.id.ColorImage, ColorActivity.class).get();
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

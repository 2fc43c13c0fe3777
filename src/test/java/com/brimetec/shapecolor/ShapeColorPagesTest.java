package com.brimetec.shapecolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShapeColorPagesTest {

	private static String text(Activity page, int id) {
		return ((TextView) page.findViewById(id)).getText().toString();
	}

	private static void assertPlaying(MediaPlayer player, int soundId) {
		assertTrue(player.isPlaying());
		assertEquals(soundId, shadowOf(player).getSourceResId());
	}

	private static int boardOf(ColorActivity page) {
		ImageView board = page.findViewById(R.id.BoardImage);
		return shadowOf(((BitmapDrawable) board.getDrawable()).getBitmap()).getCreatedFromResId();
	}

	@Test
	public void shapePageStepsThroughShapesWithSounds() {
		ShapeActivty page = HomeActivityTest.open(R.id.ShapeImage, ShapeActivty.class).get();
		assertEquals("Circle", text(page, R.id.ColorName));
		assertPlaying(page.player, R.raw.circle);

		page.findViewById(R.id.PreButton).performClick();
		assertEquals("Cone", text(page, R.id.ColorName));
		assertPlaying(page.player, R.raw.cone);
		page.findViewById(R.id.NextButton).performClick();
		assertEquals("Circle", text(page, R.id.ColorName));
		page.findViewById(R.id.chgImage).performClick();
		assertEquals("Square", text(page, R.id.ColorName));

		MediaPlayer first = page.player;
		page.findViewById(R.id.ColorName).performClick();
		assertNotSame(first, page.player);
		assertPlaying(page.player, R.raw.square);

		page.findViewById(R.id.HomeButton).performClick();
		assertTrue(page.isFinishing());
	}

	@Test
	public void colorPageStepsThroughColorsWithSounds() {
		ColorActivity page = HomeActivityTest.open(R.id.ColorImage, ColorActivity.class).get();
		assertEquals("Red", text(page, R.id.ShapeName));
		assertPlaying(page.soundPlayer, R.raw.red);

		page.findViewById(R.id.PreButton).performClick();
		assertEquals("Indigo", text(page, R.id.ShapeName));
		assertPlaying(page.soundPlayer, R.raw.indigo);
		page.findViewById(R.id.NextButton).performClick();
		assertEquals("Red", text(page, R.id.ShapeName));
		page.findViewById(R.id.changeImage).performClick();
		assertEquals("Green", text(page, R.id.ShapeName));

		MediaPlayer first = page.soundPlayer;
		page.findViewById(R.id.ShapeName).performClick();
		assertNotSame(first, page.soundPlayer);
		assertPlaying(page.soundPlayer, R.raw.green);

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

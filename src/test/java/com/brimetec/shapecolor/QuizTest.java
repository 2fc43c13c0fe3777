/*
 * Robolectric tests drive the two quiz pages, picture-to-shape and picture-to-colour, each opened
 * from the home page through HomeActivityTest.open. They check scoring, the tick and cross icons,
 * the sounds played, the ten-question round dialog, and the high scores saved to shared
 * preferences. The helpers work out the right answer by finding the shown picture's group in a
 * ShapeResources bank and reading the answer drawable at that same index. Buttons are then tapped
 * by position. Every MediaPlayer the pages create is recorded in creation order, so the last one
 * recorded is the sound just started.
 */
package com.brimetec.shapecolor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

	/**
	 * BUTTONS and TICKS are parallel: the tick or cross at index i belongs to button i, and
	 * assertUnderItsButton and the tap helpers rely on that pairing.
	 */
	private static final int[] BUTTONS = { R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3 };
	private static final int[] TICKS = { R.id.response0, R.id.response1, R.id.response2, R.id.response3 };
	/**
	 * Preference files the two pages write their "highScores" entry to; the scores page reads
	 * both.
	 */
	private static final String SHAPE_FILE = "FindShapeForPicFile", COLOR_FILE = "FindColorForPicFile";

	/**
	 * A fresh bank is built here, and the lookups assume its arrays hold the same pictures, in the
	 * same order, as the bank the pages draw their questions from.
	 */
	private final ShapeResources bank = new ShapeResources();
	/**
	 * Filled in creation order by the listener set in setUp, so the newest player is always the
	 * last element.
	 */
	private final List<MediaPlayer> players = new ArrayList<>();

	@Before
	public void setUp() {
		// The listener is registered before each test, so every player created during the test,
		// including after a recreate, is recorded here.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
	}

	private static ActivityController<FindShapeForPicActivity> shape() {
		return HomeActivityTest.open(R.id.FindShape, FindShapeForPicActivity.class);
	}

	private static ActivityController<FindColorForPicActivity> color() {
		return HomeActivityTest.open(R.id.FindColor, FindColorForPicActivity.class);
	}

	private static int resId(Activity page, int viewId) {
		// Reads the resource id the drawable was loaded from; the cast fails if the view is not an
		// ImageView.
		return shadowOf(((ImageView) page.findViewById(viewId)).getDrawable()).getCreatedFromResId();
	}

	private static String text(Activity page, int viewId) {
		return ((TextView) page.findViewById(viewId)).getText().toString();
	}

	private static boolean shown(Activity page, int viewId) {
		return page.findViewById(viewId).getVisibility() == View.VISIBLE;
	}

	/** Bank group of the picture on screen: the answer and its sound share that index. */
	private int group(Activity page) {
		// The shape page's pictures live in categoryImages and the colour page's in objectImages.
		// If a picture appears in two groups, the first group scanned wins.
		int picture = resId(page, R.id.ChangeWord);
		int[][] groups = page instanceof FindShapeForPicActivity ? bank.categoryImages : bank.objectImages;
		for (int g = 0; g < groups.length; g++)
			for (int p : groups[g])
				if (p == picture) return g;
		throw new AssertionError("picture not in the bank: " + picture);
	}

	private int answer(Activity page) {
		// For example, a picture found in group 2 on the shape page makes shapeIcons[2] the
		// answer.
		return (page instanceof FindShapeForPicActivity ? bank.shapeIcons : bank.colorSwatches)[group(page)];
	}

	/** Index of the one button showing the answer. */
	private int right(Activity page) {
		// A value of -1 means no match yet. A second matching button fails the assertEquals below,
		// so the answer must be unique.
		int found = -1;
		for (int i = 0; i < BUTTONS.length; i++)
			if (resId(page, BUTTONS[i]) == answer(page)) {
				assertEquals("answer on two buttons", -1, found);
				found = i;
			}
		assertTrue("answer on no button", found >= 0);
		return found;
	}

	private int tapRight(Activity page) {
		int i = right(page);
		page.findViewById(BUTTONS[i]).performClick();
		return i;
	}

	/** Taps the first wrong button. */
	private int tapWrong(Activity page) {
		// Takes button 0 unless it is the answer, and then button 1. Because the answer is unique,
		// this is always a wrong button.
		int i = right(page) == 0 ? 1 : 0;
		page.findViewById(BUTTONS[i]).performClick();
		return i;
	}

	/** The shown icon's horizontal centre lies within its button's left and right edges, after layout. */
	private static void assertUnderItsButton(Activity page, int i) {
		// Idling the main looper runs the pending layout, so widths and screen positions are real
		// rather than zero.
		shadowOf(Looper.getMainLooper()).idle();
		View icon = page.findViewById(TICKS[i]), button = page.findViewById(BUTTONS[i]);
		int[] iconAt = new int[2], buttonAt = new int[2];
		icon.getLocationOnScreen(iconAt);
		button.getLocationOnScreen(buttonAt);
		// For example, an icon at x=100 that is 40 wide has its centre at 120, which must lie
		// strictly between the button's left edge and its left edge plus its width.
		int centre = iconAt[0] + icon.getWidth() / 2;
		assertTrue("icon " + i + " at " + centre + ", button from " + buttonAt[0] + " wide " + button.getWidth(),
				shown(page, TICKS[i]) && centre > buttonAt[0] && centre < buttonAt[0] + button.getWidth());
	}

	private void next(Activity page) {
		page.findViewById(R.id.next).performClick();
	}

	private MediaPlayer playing() {
		// Throws IndexOutOfBoundsException if no player has been created yet.
		MediaPlayer player = players.get(players.size() - 1);
		assertTrue(player.isPlaying());
		return player;
	}

	private void assertRightTap(Activity page) {
		// The sound sits at the same group index as the answer: shapeSounds[g] on the shape page
		// and colorSounds[g] on the colour page.
		int sound = (page instanceof FindShapeForPicActivity ? bank.shapeSounds : bank.colorSounds)[group(page)];
		int i = tapRight(page);
		// The score starts at 0, so one right tap reads 1.
		assertEquals("Score: 1", text(page, R.id.correct_score));
		assertTrue(shown(page, R.id.check) && shown(page, R.id.next) && shown(page, TICKS[i]));
		assertEquals(R.drawable.icon_correct, resId(page, R.id.check));
		assertEquals(R.drawable.icon_tick, resId(page, TICKS[i]));
		assertUnderItsButton(page, i);
		// After a right tap only the tapped button stays visible; the other three are hidden.
		for (int b = 0; b < BUTTONS.length; b++)
			assertEquals("button " + b, b == i, shown(page, BUTTONS[b]));
		assertEquals(sound, shadowOf(playing()).getSourceResId());
		// Tapping the right button a second time must not add another point.
		page.findViewById(BUTTONS[i]).performClick();
		assertEquals("Score: 1", text(page, R.id.correct_score));
	}

	@Test
	public void rightTapScoresShowsNextAndPlaysTheAnswer() {
		assertRightTap(shape().get());
		assertRightTap(color().get());
	}

	private void assertWrongTap(Activity page) {
		int i = tapWrong(page);
		// A wrong tap from a score of 0 gives -1, and the wrong counter goes up to 1.
		assertEquals("Score: -1", text(page, R.id.correct_score));
		assertEquals("Wrong: 1", text(page, R.id.wrong_score));
		assertEquals(R.drawable.icon_wrong, resId(page, R.id.check));
		assertEquals(R.drawable.icon_cross, resId(page, TICKS[i]));
		assertFalse(shown(page, R.id.next));
		assertEquals(R.raw.noirenex_game_over, shadowOf(playing()).getSourceResId());
		assertUnderItsButton(page, i);
		// Takes button 3 unless it is the answer, and then button 2. This never equals tapWrong's
		// 0 or 1, so it is a second, different wrong button. For example, an answer of 3 gives
		// taps on 0 and then 2.
		int last = right(page) == 3 ? 2 : 3;
		page.findViewById(BUTTONS[last]).performClick();
		assertEquals(R.drawable.icon_cross, resId(page, TICKS[last]));
		assertUnderItsButton(page, last);
	}

	@Test
	public void wrongTapTakesAPointAndKeepsNextHidden() {
		assertWrongTap(shape().get());
		assertWrongTap(color().get());
	}

	/** Answers ten questions right and returns the dialog that ends the round. */
	private AlertDialog playRound(Activity page) {
		// The dialog current before the round starts is kept so the test can tell that a new one
		// appears only after the tenth answer.
		Dialog before = ShadowAlertDialog.getLatestAlertDialog();
		for (int q = 1; q <= 10; q++) {
			assertEquals("Q." + q, text(page, R.id.QuestionNo));
			assertSame(before, ShadowAlertDialog.getLatestAlertDialog());
			tapRight(page);
			next(page);
		}
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertNotSame(before, dialog);
		assertTrue(dialog.isShowing());
		assertEquals(page.getString(R.string.success_title), shadowOf(dialog).getTitle().toString());
		// The success message is formatted with ten right out of ten.
		assertEquals(MessageFormat.format(page.getString(R.string.success), 10, 10),
				shadowOf(dialog).getMessage().toString());
		return dialog;
	}

	/** Taps a button of the round's result dialog; the dialog runs its listener from the main looper. */
	private void endRound(Activity page, int button) {
		playRound(page).getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void assertNewGame(Activity page) {
		endRound(page, AlertDialog.BUTTON_POSITIVE);
		assertEquals("Q.1", text(page, R.id.QuestionNo));
		// The new game resets the question number to 1 but keeps the score of 10 from the round.
		assertEquals("Score: 10", text(page, R.id.correct_score));
		assertFalse(shown(page, R.id.next) || shown(page, R.id.check));
		for (int b : BUTTONS)
			assertTrue(shown(page, b));
		// Asserts that exactly one button shows the new question's answer.
		right(page);
	}

	@Test
	public void roundOfTenEndsInADialogWhoseNewGameRestartsKeepingTheScore() {
		assertNewGame(shape().get());
		assertNewGame(color().get());
	}

	@Test
	public void quitInTheResultDialogFinishesThePage() {
		for (Activity page : new Activity[] { shape().get(), color().get() }) {
			endRound(page, AlertDialog.BUTTON_NEGATIVE);
			assertTrue(page.isFinishing());
		}
	}

	private static SharedPreferences prefs(String file) {
		// Uses the application's preferences, the same store the pages read and write, so values
		// written here are seen by them.
		return RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE);
	}

	private static String today(int score) {
		// Builds today's entry in the "dd MMMM yyyy - score" form the pages save, using the
		// default locale.
		return new SimpleDateFormat("dd MMMM yyyy").format(new Date()) + " - " + score;
	}

	/** Scores points by right taps, then closes the page. */
	private void scoreAndDestroy(ActivityController<? extends Activity> controller, int points) {
		for (int p = 0; p < points; p++) {
			// Moves to the next question before every tap except the first, so points equals the
			// number of right taps. For example, 2 points is tap, next, tap.
			if (p > 0) next(controller.get());
			tapRight(controller.get());
		}
		// Destroying the page is what saves the score. The newest player must also be in the END
		// state, meaning it was released.
		controller.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(players.size() - 1)).getState());
	}

	/**
	 * Ten entries in no order; the lowest is the score of 1.
	 */
	private static final String SAVED = "01 January 2020 - 5|02 January 2020 - 9|03 January 2020 - 1"
			+ "|04 January 2020 - 12|05 January 2020 - 3|06 January 2020 - 7|07 January 2020 - 11"
			+ "|08 January 2020 - 4|09 January 2020 - 8|10 January 2020 - 6";

	private void assertSavedAmongBestTen(ActivityController<? extends Activity> controller, String file) {
		prefs(file).edit().putString("highScores", SAVED).commit();
		scoreAndDestroy(controller, 2);
		// The saved list must be sorted best first, with the score of 1 dropped to keep ten
		// entries, and today's 2 appended as the lowest one kept.
		assertArrayEquals(new String[] { "04 January 2020 - 12", "07 January 2020 - 11",
				"02 January 2020 - 9", "09 January 2020 - 8", "06 January 2020 - 7", "10 January 2020 - 6",
				"01 January 2020 - 5", "08 January 2020 - 4", "05 January 2020 - 3", today(2) },
				prefs(file).getString("highScores", "").split("\\|"));
	}

	@Test
	public void destroyingSavesTheScoreBestFirstAndKeepsTen() {
		assertSavedAmongBestTen(shape(), SHAPE_FILE);
		assertSavedAmongBestTen(color(), COLOR_FILE);
	}

	@Test
	public void firstSavedScoreIsTheOnlyEntry() {
		scoreAndDestroy(shape(), 1);
		scoreAndDestroy(color(), 3);
		assertEquals(today(1), prefs(SHAPE_FILE).getString("highScores", null));
		assertEquals(today(3), prefs(COLOR_FILE).getString("highScores", null));
	}

	@Test
	public void scoreOfZeroOrLessIsNotSaved() {
		// The shape page is destroyed with a score of 0 and the colour page with -1; neither may
		// write the key.
		shape().pause().stop().destroy();
		ActivityController<FindColorForPicActivity> color = color();
		tapWrong(color.get());
		color.pause().stop().destroy();
		assertFalse(prefs(SHAPE_FILE).contains("highScores"));
		assertFalse(prefs(COLOR_FILE).contains("highScores"));
	}

	private void assertRecreatedKeepsScoreSavedOnce(ActivityController<? extends Activity> controller, String file) {
		tapRight(controller.get());
		next(controller.get());
		tapRight(controller.get());
		// A recreate destroys the page and builds it again. The single entry checked below means
		// the destroy inside the recreate must not add a second saved score.
		controller.recreate();
		assertEquals("Score: 2", text(controller.get(), R.id.correct_score));
		controller.pause().stop().destroy();
		assertEquals(today(2), prefs(file).getString("highScores", null));
	}

	@Test
	public void recreatedPageKeepsItsScoreAndSavesItOnce() {
		assertRecreatedKeepsScoreSavedOnce(shape(), SHAPE_FILE);
		assertRecreatedKeepsScoreSavedOnce(color(), COLOR_FILE);
	}

	@Test
	public void scoresPageListsWhatBothQuizzesSavedOnePerLine() {
		// Entries are written already best first; the page must list them in the stored order, one
		// per line.
		prefs(SHAPE_FILE).edit().putString("highScores", "02 March 2021 - 9|01 March 2021 - 4").commit();
		prefs(COLOR_FILE).edit().putString("highScores", "05 May 2022 - 7").commit();
		Activity page = HomeActivityTest.open(R.id.HighSorebtn, ScoreActivity.class).get();
		assertArrayEquals(new String[] { "02 March 2021 - 9", "01 March 2021 - 4" },
				text(page, R.id.high_scores_list_FindShapes).split("\n"));
		assertArrayEquals(new String[] { "05 May 2022 - 7" }, text(page, R.id.high_scores_list_FindColors).split("\n"));
	}

	@Test
	public void scoresPageIsEmptyWhenNothingWasSaved() {
		Activity page = HomeActivityTest.open(R.id.HighSorebtn, ScoreActivity.class).get();
		// Trimmed, so an empty list still passes even if it holds whitespace or line breaks.
		assertEquals("", text(page, R.id.high_scores_list_FindShapes).trim());
		assertEquals("", text(page, R.id.high_scores_list_FindColors).trim());
	}
}

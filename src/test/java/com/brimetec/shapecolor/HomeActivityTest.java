/*
 * Tests the home menu and supplies the shared entry points that the other page tests use. launch
 * starts HomeActivity from the manifest's launcher intent. open clicks a menu control and builds
 * the page from the intent that click produced. The tests check each control's intent: page
 * starts, the store view and search intents, the share chooser, and the exit control killing the
 * process.
 */
package com.brimetec.shapecolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Process;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	private HomeActivity home;

	/** Starts the app as the launcher does: the manifest's MAIN/LAUNCHER activity. */
	static HomeActivity launch() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.brimetec.shapecolor");
		// Fails if the manifest's launcher is not HomeActivity, so every page test starts from the
		// real entry point.
		assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
	}

	/**
	 * Opens a page as the home menu does: clicks its control on the launched HomeActivity and
	 * starts the intent that the click sent. Sounds play through registered media info.
	 */
	static <T extends Activity> ActivityController<T> open(int controlId, Class<T> page) {
		// Every media source reports a 100 ms duration with no preparation delay, so
		// MediaPlayer.create on the opened pages finds info for any sound under Robolectric.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
		HomeActivity menu = launch();
		menu.findViewById(controlId).performClick();
		// getNextStartedActivity takes the intent the click queued. If the control starts nothing
		// it gives null, and the next line fails.
		Intent intent = shadowOf(menu).getNextStartedActivity();
		assertEquals(page.getName(), intent.getComponent().getClassName());
		// The page is built from that same intent, so any extras the menu sets reach the page.
		return Robolectric.buildActivity(page, intent).setup();
	}

	@Before
	public void setUp() {
		home = launch();
	}

	private Intent click(int id) {
		home.findViewById(id).performClick();
		// Each call consumes one queued intent, so each click in a test is paired with its own
		// intent.
		return shadowOf(home).getNextStartedActivity();
	}

	private void assertOpens(int id, Class<? extends Activity> page) {
		assertEquals(page.getName(), click(id).getComponent().getClassName());
	}

	@Test
	public void eachPageControlStartsItsPage() {
		assertOpens(R.id.ShapeImage, ShapeActivty.class);
		assertOpens(R.id.ColorImage, ColorActivity.class);
		assertOpens(R.id.ShapeWordsImage, ShapeWordsActivity.class);
		assertOpens(R.id.ColorWordsImage, ColorWordsActivity.class);
		assertOpens(R.id.FindShape, FindShapeForPicActivity.class);
		assertOpens(R.id.FindColor, FindColorForPicActivity.class);
		assertOpens(R.id.Color_Image, PlayActivity.class);
		assertOpens(R.id.HighSorebtn, ScoreActivity.class);
	}

	@Test
	public void storeControlsStartStoreIntents() {
		Intent rate = click(R.id.Ratting);
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertTrue(rate.getDataString().contains("com.brimetec.shapecolor"));

		Intent chooser = click(R.id.ShareApp);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The send intent sits inside the chooser under EXTRA_INTENT.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("com.brimetec.shapecolor"));

		Intent other = click(R.id.OtherApp);
		assertEquals(Intent.ACTION_VIEW, other.getAction());
		assertTrue(other.getDataString().startsWith("market://search"));
		// The search is expected to name the package's second segment, as OtherAppClickListener
		// builds it.
		assertTrue(other.getDataString().contains("brimetec"));
	}

	@Test
	public void exitKillsTheProcess() {
		home.findViewById(R.id.ExitButton).performClick();
		// ShadowProcess records the kill instead of ending the test JVM.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}

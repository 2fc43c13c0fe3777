/*
 * The send intent is wrapped in a chooser, so the user picks the target app each time. The tests
 * read the inner intent back from the chooser's EXTRA_INTENT.
 */
package com.brimetec.shapecolor;

import android.content.Intent;
import android.view.View;

class ShareAppClickListener implements View.OnClickListener {

	final HomeActivity homeActivity;

	ShareAppClickListener(HomeActivity startHomeActivity) {
		homeActivity = startHomeActivity;
	}

	/**
	 * Shares the store link of this app as plain text, through the system chooser.
	 */
	@Override
	public void onClick(View v) {
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(Intent.EXTRA_TEXT, "market://details?id=" + homeActivity.packageName);
		// createChooser gives the chooser the title Share.
		homeActivity.startActivity(Intent.createChooser(shareIntent, "Share"));
	}

}

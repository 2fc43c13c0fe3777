/*
 * Opens a store search for the publisher taken from HomeActivity's packageName.
 */
package com.brimetec.shapecolor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class OtherAppClickListener implements View.OnClickListener {

	final HomeActivity homeActivity;

	OtherAppClickListener(HomeActivity startHomeActivity) {
		homeActivity = startHomeActivity;
	}

	/**
	 * Searches the store for the maker's apps; the maker is the second part of the package name.
	 */
	@Override
	public void onClick(View v) {
		// split takes a regular expression, so the dot is escaped to match it literally; for a.b.c
		// the maker is b.
		String maker = homeActivity.packageName.split("\\.")[1];
		Intent otherAppsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + maker));
		homeActivity.startActivity(otherAppsIntent);
	}

}

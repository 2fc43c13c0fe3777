/*
 * Sends a view intent for the store's details page, built by appending HomeActivity's packageName;
 * the tests expect the package name in the URI.
 */
package com.brimetec.shapecolor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class RatingClickListener implements View.OnClickListener {

	final HomeActivity homeActivity;

	RatingClickListener(HomeActivity startHomeActivity) {
		homeActivity = startHomeActivity;
	}

	/**
	 * Opens this app's page in the store.
	 */
	@Override
	public void onClick(View v) {
		Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + homeActivity.packageName));
		homeActivity.startActivity(rateIntent);
	}

}

/*
 * Opens ColorActivity from the home screen on click, started for a result with request code 0,
 * built from the clicked view's context.
 */
package com.brimetec.shapecolor;

import android.content.Intent;
import android.view.View;

class OpenColorActivityListener implements View.OnClickListener {

	final HomeActivity homeActivity;

	OpenColorActivityListener(HomeActivity startHomeActivity) {
		homeActivity = startHomeActivity;
	}

	@Override
	public void onClick(View v) {
		Intent openColorActivity = new Intent(v.getContext(),ColorActivity.class);
		homeActivity.startActivityForResult(openColorActivity, 0);

	}

}

/*
 * Opens ColorWordsActivity from the home screen on click, started for a result with request code
 * 0, built from the clicked view's context.
 */
package com.brimetec.shapecolor;

import android.content.Intent;
import android.view.View;

class OpenColorWordsListener implements View.OnClickListener {

	final HomeActivity homeActivity;

	OpenColorWordsListener(HomeActivity startHomeActivity) {
		homeActivity = startHomeActivity;
	}

	@Override
	public void onClick(View v) {
		Intent openColorWordsActivity = new Intent(v.getContext(),ColorWordsActivity.class);
		homeActivity.startActivityForResult(openColorWordsActivity, 0);

	}

}

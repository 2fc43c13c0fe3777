/*
 * Opens ScoreActivity from the home screen on click, started for a result with request code 0,
 * using the clicked view's context.
 */
package com.brimetec.shapecolor;

import android.content.Intent;
import android.view.View;

class OpenScoreListener implements View.OnClickListener {

	final HomeActivity homeActivity;

	OpenScoreListener(HomeActivity startHomeActivity) {
		homeActivity = startHomeActivity;
	}

	@Override
	public void onClick(View v) {
		Intent openScoreActivity = new Intent(v.getContext(),ScoreActivity.class);
		homeActivity.startActivityForResult(openScoreActivity, 0);

	}

}

/*
 * Opens PlayActivity from the home screen on click with plain startActivity, so no request code or
 * result is involved.
 */
package com.brimetec.shapecolor;

import android.content.Intent;
import android.view.View;

class OpenPlayListener implements View.OnClickListener {

	final HomeActivity homeActivity;

	OpenPlayListener(HomeActivity startHomeActivity) {
		homeActivity = startHomeActivity;
	}

	@Override
	public void onClick(View v) {
		Intent openPlayActivity = new Intent(v.getContext(),PlayActivity.class);
		homeActivity.startActivity(openPlayActivity);

	}

}

/*
 * Opens FindColorForPicActivity from the home screen on click with plain startActivity, so no
 * request code is passed, unlike most listeners here.
 */
package com.brimetec.shapecolor;

import android.content.Intent;
import android.view.View;

class OpenFindColorListener implements View.OnClickListener {

	final HomeActivity homeActivity;

	OpenFindColorListener(HomeActivity startHomeActivity) {
		homeActivity = startHomeActivity;
	}

	@Override
	public void onClick(View v) {
		Intent openFindColorForPicActivity = new Intent(v.getContext(),FindColorForPicActivity.class);
		homeActivity.startActivity(openFindColorForPicActivity);
	}

}

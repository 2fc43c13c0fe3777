/*
 * Opens FindShapeForPicActivity from the home screen on click, started for a result with request
 * code 0, using the clicked view's context.
 */
package com.brimetec.shapecolor;

import android.content.Intent;
import android.view.View;

class OpenFindShapeListener implements View.OnClickListener {

	final HomeActivity homeActivity;

	OpenFindShapeListener(HomeActivity startHomeActivity) {
		homeActivity = startHomeActivity;
	}

	@Override
	public void onClick(View v) {
		Intent openFindShapeForPicActivity = new Intent(v.getContext(),FindShapeForPicActivity.class);
		homeActivity.startActivityForResult(openFindShapeForPicActivity, 0);
	}

}

/*
 * Opens ShapeWordsActivity from the home screen on click, started for a result with request code
 * 0, built from the clicked view's context.
 */
package com.brimetec.shapecolor;

import android.content.Intent;
import android.view.View;

class OpenShapeWordsListener implements View.OnClickListener {

	final HomeActivity homeActivity;

	OpenShapeWordsListener(HomeActivity startHomeActivity) {
		homeActivity = startHomeActivity;
	}

	@Override
	public void onClick(View v) {
		Intent openShapeWordsActivity = new Intent(v.getContext(),ShapeWordsActivity.class);
		homeActivity.startActivityForResult(openShapeWordsActivity, 0);
	}
}

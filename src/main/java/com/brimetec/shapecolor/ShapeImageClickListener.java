/*
 * Starts ShapeActivty from the home menu with request code 0, building the intent from the clicked
 * view's context.
 */
package com.brimetec.shapecolor;

import android.content.Intent;
import android.view.View;

class ShapeImageClickListener implements View.OnClickListener {

	final HomeActivity homeActivity;

	ShapeImageClickListener(HomeActivity startHomeActivity) {
		homeActivity = startHomeActivity;
	}

	@Override
	public void onClick(View v) {
		Intent openShapeActivity = new Intent(v.getContext(),ShapeActivty.class);
		homeActivity.startActivityForResult(openShapeActivity, 0);
	}

}

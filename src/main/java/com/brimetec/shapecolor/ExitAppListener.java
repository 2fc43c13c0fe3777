/*
 * Ends the whole app process on click, but only when the HomeActivity's canHandleClick check
 * accepts the clicked view.
 */
package com.brimetec.shapecolor;

import android.view.View;

class ExitAppListener implements View.OnClickListener {

	final HomeActivity homeActivity;

	ExitAppListener(HomeActivity startHomeActivity) {
		homeActivity = startHomeActivity;
	}

	@Override
	public void onClick(View v) {
		if (homeActivity.canHandleClick(v)) {
			android.os.Process.killProcess(android.os.Process.myPid());
		}
	}

}

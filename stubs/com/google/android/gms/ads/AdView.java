// Stand-in for the ad library's banner view; the ad service is not rebuilt here. Layouts place it
// like the real one, and loading a request shows no ad and makes no network call.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * In this stub AdView extends plain View, whereas the library's AdView is a ViewGroup.
 */
public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Loads an ad for the request: with no ad service, nothing is shown. */
	public void a(d_2 request) {
	}
}

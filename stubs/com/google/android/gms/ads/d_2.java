// Stand-in for the ad library's request builder (short name d_2); the ad service is not rebuilt
// here. It only carries the test-mode flag that callers set, and makes no network call.
package com.google.android.gms.ads;

public class d_2 {
	boolean testMode;

	public d_2 a(boolean testMode) {
		this.testMode = testMode;
		return this;
	}

	/** Builds the request: this builder itself, which AdView.a accepts. */
	public d_2 a() {
		return this;
	}
}

// Stand-in (stubs/) for the ad SDK's interstitial ad; ad services are not rebuilt here. Loading
// marks it loaded; showing clears that and tells the listener that the ad closed, through c().
package com.google.android.gms.ads;

import android.content.Context;

public class i {
	private b_2 listener;
	private boolean loaded;

	public i(Context context) {
	}

	public void a(String adUnitId) {
	}

	public void a(d_2 request) {
		// Loaded at once; the SDK loads asynchronously, then calls back.
		loaded = true;
	}

	public void a(b_2 listener) {
		this.listener = listener;
	}

	public boolean a() {
		return loaded;
	}

	public void b() {
		loaded = false;
		if (listener != null) {
			listener.c();
		}
	}
}

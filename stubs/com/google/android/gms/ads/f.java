// Stand-in (stubs/) for the ad SDK's banner view: an empty View that the screens add to their
// layout. Ad services are not rebuilt here, so loading shows nothing and asks no server.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class f extends View {
	private String adUnitId;
	private e_2 adSize;
	private b_2 adListener;

	public f(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdSize(e_2 adSize) {
		this.adSize = adSize;
	}

	public void setAdListener(b_2 adListener) {
		this.adListener = adListener;
	}

	public void a(d_2 request) {
	}
}

// Stand-in (stubs/) for the ad SDK's banner view: an empty View that the screens add to their
// layout. Ad services are not rebuilt here, so loading shows nothing and asks no server.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class f extends View {
	public f(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(e_2 adSize) {
	}

	/**
	 * Ignored; the SDK reports load outcomes to it.
	 */
	public void setAdListener(b_2 adListener) {
	}

	public void a(d_2 request) {
	}
}

// Stand-in (stubs/) for the ad SDK's start-up call; there is no ad service to start here.
package com.google.android.gms.ads;

import android.content.Context;

public final class j {
	private j() {
	}

	public static void a(Context context, String applicationId) {
	}
}

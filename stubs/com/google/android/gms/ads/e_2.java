// Stand-in (stubs/) for the ad SDK's ad size; g is the banner size the screens ask for.
package com.google.android.gms.ads;

public final class e_2 {
	public static final e_2 g = new e_2();

	private e_2() {
	}
}

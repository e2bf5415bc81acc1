// Stand-in (stubs/) for the ad SDK's ad request and its builder d_2.a_2; no ad server is asked.
package com.google.android.gms.ads;

public final class d_2 {
	private d_2() {
	}

	public static final class a_2 {
		public d_2 a() {
			return new d_2();
		}
	}
}

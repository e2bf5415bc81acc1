// Stand-in (stubs/) for the ad SDK's ad listener; ad services are not rebuilt here.
// c() is called when an interstitial is closed; a(int) tells of a failed load.
package com.google.android.gms.ads;

public abstract class b_2 {
	public void a() {
	}

	public void a(int errorCode) {
	}

	public void b() {
	}

	public void c() {
	}

	public void d() {
	}

	public void e() {
	}
}

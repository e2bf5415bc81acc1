// Stand-in (stubs/) for the Play services task completion listener, used by the remote-config
// replacement com.google.firebase.remoteconfig.a_2.
package com.google.android.gms.f;

public interface c<T> {
	void a(h<T> task);
}

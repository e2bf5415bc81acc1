// Stand-in (stubs/) for the Play services API client and its two callback types: a_2 hears of
// connections, b of failed connections.
package com.google.android.gms.common.api;

public abstract class f {
	public interface a_2 {
	}

	public interface b {
	}
}

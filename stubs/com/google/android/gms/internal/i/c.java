// Stand-in (stubs/) for the proxy of the phenotype service interface around a remote binder.
package com.google.android.gms.internal.i;

import android.os.IBinder;

public class c implements b {
	private final IBinder remote;

	public c(IBinder remote) {
		this.remote = remote;
	}

	@Override
	public IBinder asBinder() {
		return remote;
	}
}

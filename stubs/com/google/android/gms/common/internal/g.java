// Stand-in (stubs/) for the Play services host's service-client base class. The Play services
// host is not rebuilt: this only declares the members that a client names its service with
// (a(IBinder) the interface of a bound service, g() the minimum version, i() the start action,
// k() the interface descriptor).
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.f;

public abstract class g {
	/**
	 * Arguments dropped; the Play services base keeps them to bind its service.
	 */
	protected g(Context context, Looper looper, int serviceId, c clientSettings,
			f.a_2 connectionCallbacks, f.b connectionFailedListener) {
	}

	protected abstract IInterface a(IBinder binder);

	public abstract int g();

	protected abstract String i();

	protected abstract String k();
}

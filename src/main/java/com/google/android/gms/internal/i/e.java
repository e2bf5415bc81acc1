/*
 * Client for the phenotype service: the constructor passes the context, looper, service id 51,
 * settings and both callbacks to its base class, and the overrides supply the start action and
 * interface descriptor strings. When a binder arrives, a() turns it into an interface, reusing a
 * local implementation if one is found and otherwise wrapping the binder in a new c.
 */
package com.google.android.gms.internal.i;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class e extends com.google.android.gms.common.internal.g {
	public e(Context context, Looper looper, com.google.android.gms.common.internal.c clientSettings,
			com.google.android.gms.common.api.f.a_2 connectionCallbacks,
			com.google.android.gms.common.api.f.b connectionFailedListener) {
		super(context, looper, 51, clientSettings, connectionCallbacks,
				connectionFailedListener);
	}

	@Override
	protected final IInterface a(IBinder binder) {
		if (binder == null) {
			return null;
		} else {
			IInterface iInterface = binder
					.queryLocalInterface("com.google.android.gms.phenotype.internal.IPhenotypeService");
			// queryLocalInterface returns an object only when the binder lives in this process; a
			// remote binder falls through to the wrapper.
			if (iInterface instanceof b) {
				return (b) iInterface;
			} else {
				return new com.google.android.gms.internal.i.c(binder);
			}
		}
	}

	@Override
	public final int g() {
		return 11925000;
	}

	@Override
	protected final String i() {
		return "com.google.android.gms.phenotype.service.START";
	}

	@Override
	protected final String k() {
		return "com.google.android.gms.phenotype.internal.IPhenotypeService";
	}
}

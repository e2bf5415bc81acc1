// Stand-in (stubs/) for the Play services task: a task that has already completed. As with the
// real one, a completion listener runs on the main thread, after the caller has returned.
package com.google.android.gms.f;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class h<T> {
	private final boolean succeeded;
	private final T result;

	public h(boolean succeeded, T result) {
		this.succeeded = succeeded;
		this.result = result;
	}

	public boolean b() {
		return succeeded;
	}

	public T d() {
		return result;
	}

	/**
	 * Activity ignored; real tasks drop such listeners at its onStop.
	 */
	public h<T> a(Activity activity, final c<T> listener) {
		new Handler(Looper.getMainLooper()).post(() -> listener.a(this));
		return this;
	}
}

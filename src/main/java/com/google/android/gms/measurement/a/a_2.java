/*
 * Facade over a me delegate: each instance method forwards its arguments to the held delegate and
 * returns its result unchanged, keeping no state besides that reference. The static factory builds
 * a me from the context, origin, app id, version and bundle and asks it for the facade through
 * a().
 */
package com.google.android.gms.measurement.a;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.h.me;

import java.util.List;
import java.util.Map;

public class a_2 {
	private final me a;

	public a_2(me delegate) {
		this.a = delegate;
	}

	public static a_2 a(Context context, String origin,
			String appId, String version, Bundle bundle) {
		return me.a(context, origin, appId, version, bundle).a();
	}

	public String a() {
		return this.a.e();
	}

	public List<Bundle> a(String origin,
			String appId) {
		return this.a.a(origin, appId);
	}

	public Map<String, Object> a(String origin, String id,
			boolean includeInternal) {
		return this.a.a(origin, id, includeInternal);
	}

	public void a(Activity activity, String screen, String title) {
		this.a.a(activity, screen, title);
	}

	public void a(Bundle bundle) {
		this.a.a(bundle);
	}

	public void a(String id) {
		this.a.a(id);
	}

	public void a(String origin, String event, Bundle params) {
		this.a.a(origin, event, params);
	}

	public void a(String origin, String key, Object value) {
		this.a.a(origin, key, value);
	}

	/**
	 * Both Bundle calls reach the same delegate method: this one passes true and returns its
	 * Bundle, while c(Bundle) passes false and drops any result.
	 */
	public Bundle b(Bundle bundle) {
		return this.a.a(bundle, true);
	}

	public String b() {
		return this.a.f();
	}

	public void b(String adUnitId) {
		this.a.b(adUnitId);
	}

	public void b(String origin, String event, Bundle params) {
		this.a.b(origin, event, params);
	}

	public int c(String origin) {
		return this.a.c(origin);
	}

	public String c() {
		return this.a.c();
	}

	public void c(Bundle bundle) {
		this.a.a(bundle, false);
	}

	/**
	 * Method names do not match the delegate's: d() calls b(), a() calls e(), b() calls f() and
	 * f() calls g().
	 */
	public String d() {
		return this.a.b();
	}

	public long e() {
		return this.a.d();
	}

	public String f() {
		return this.a.g();
	}
}

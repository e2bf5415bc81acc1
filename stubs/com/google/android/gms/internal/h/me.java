// Stand-in (stubs/) for the measurement engine behind com.google.android.gms.measurement.a.a_2:
// it keeps everything in memory and sends nothing (there is no analytics server). What is set
// through it (user properties, conditional user properties, the current screen) reads back.
package com.google.android.gms.internal.h;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.measurement.a.a_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class me {
	private static me instance;

	private final String origin;
	private final String appId;
	private final String appInstanceId = UUID.randomUUID().toString();
	private final a_2 api = new a_2(this);
	private final Map<String, Object> userProperties = new HashMap<String, Object>();
	private final List<Bundle> conditionalUserProperties = new ArrayList<Bundle>();
	private final List<Bundle> events = new ArrayList<Bundle>();
	private String screenName;
	private String screenTitle;
	private long lastEventId;

	private me(String origin, String appId) {
		this.origin = origin;
		this.appId = appId;
	}

	/** The engine of the process; the first call makes it. */
	public static synchronized me a(Context context, String origin, String appId, String version,
			Bundle bundle) {
		if (instance == null) {
			instance = new me(origin, appId);
		}
		return instance;
	}

	public a_2 a() {
		return api;
	}

	public synchronized void a(Activity activity, String screen, String title) {
		screenName = screen;
		screenTitle = title;
	}

	public synchronized String f() {
		return screenName;
	}

	public synchronized String c() {
		return screenTitle;
	}

	public String e() {
		return appInstanceId;
	}

	public String b() {
		return appId;
	}

	public String g() {
		return origin;
	}

	public synchronized long d() {
		return ++lastEventId;
	}

	public synchronized void a(String origin, String key, Object value) {
		userProperties.put(key, value);
	}

	public synchronized Map<String, Object> a(String origin, String id, boolean includeInternal) {
		return new HashMap<String, Object>(userProperties);
	}

	public synchronized int c(String origin) {
		return userProperties.size();
	}

	public synchronized void a(Bundle conditionalUserProperty) {
		conditionalUserProperties.add(new Bundle(conditionalUserProperty));
	}

	public synchronized List<Bundle> a(String origin, String appId) {
		List<Bundle> copies = new ArrayList<Bundle>();
		for (Bundle property : conditionalUserProperties) {
			copies.add(new Bundle(property));
		}
		return copies;
	}

	public synchronized void a(String origin, String event, Bundle params) {
		logEvent(origin, event, params);
	}

	public synchronized void b(String origin, String event, Bundle params) {
		logEvent(origin, event, params);
	}

	/** An action is kept as an event; its answer, when one is asked for, is a copy of it. */
	public synchronized Bundle a(Bundle action, boolean answer) {
		events.add(new Bundle(action));
		return answer ? new Bundle(action) : null;
	}

	/** Ad unit exposure starts (a) and ends (b); with nothing sent, there is nothing to keep. */
	public void a(String adUnitId) {
	}

	public void b(String adUnitId) {
	}

	private void logEvent(String origin, String event, Bundle params) {
		Bundle logged = params == null ? new Bundle() : new Bundle(params);
		logged.putString("origin", origin);
		logged.putString("name", event);
		events.add(logged);
	}
}

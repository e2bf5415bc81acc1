// Replacement (stubs/) for the remote-config client: it reads the defaults resource
// (res/xml/remote_config.xml, defaultsMap / entry / key / value) and answers the typed getters
// from it; a key it does not hold gives "", false, 0 or 0.0. No remote-config server can be had,
// so a fetch completes successfully with no new values.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.f.h;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public class a_2 {
	private static a_2 instance;
	private final Map<String, String> values = new HashMap<String, String>();

	public static synchronized a_2 a() {
		if (instance == null) {
			instance = new a_2();
		}
		return instance;
	}

	/** The process's application, where the real client takes its context at start-up. */
	private static Context application() {
		try {
			return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
					.invoke(null);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("no application in this process", e);
		}
	}

	public void a(f settings) {
	}

	public void a(int defaultsResId) {
		XmlResourceParser parser = application().getResources().getXml(defaultsResId);
		try {
			String tag = null;
			String key = null;
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event == XmlPullParser.START_TAG) {
					tag = parser.getName();
				} else if (event == XmlPullParser.END_TAG) {
					tag = null;
				} else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
					key = parser.getText();
				} else if (event == XmlPullParser.TEXT && "value".equals(tag) && key != null) {
					values.put(key, parser.getText());
				}
			}
		} catch (Exception e) {
			throw new IllegalArgumentException("unreadable remote-config defaults", e);
		} finally {
			parser.close();
		}
	}

	public h<Boolean> b() {
		return new h<Boolean>(true, false);
	}

	public String a(String key) {
		String value = values.get(key);
		return value == null ? "" : value;
	}

	public boolean b(String key) {
		// Only "true", in any letter case, reads as true here; Firebase Remote Config also takes
		// values such as 1, yes and on, so such a default reads false in this stub.
		return Boolean.parseBoolean(a(key));
	}

	public double c(String key) {
		try {
			return Double.parseDouble(a(key));
		} catch (NumberFormatException e) {
			return 0.0;
		}
	}

	public long d(String key) {
		try {
			return Long.parseLong(a(key));
		} catch (NumberFormatException e) {
			return 0L;
		}
	}
}

// Stand-in (stubs/) for the remote-config settings and their builder f.a_2. The replacement client
// (a_2) has no server to fetch from, so these settings change nothing.
package com.google.firebase.remoteconfig;

public class f {
	private f() {
	}

	public static class a_2 {
		public a_2 a(boolean developerMode) {
			return this;
		}

		/**
		 * Ignores the interval, unlike Firebase, which stores it.
		 */
		public a_2 b(long minimumFetchIntervalSeconds) {
			return this;
		}

		public f a() {
			return new f();
		}
	}
}

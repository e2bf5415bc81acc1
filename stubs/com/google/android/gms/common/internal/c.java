// Stand-in (stubs/) for the Play services client settings handed to a service client.
package com.google.android.gms.common.internal;

public class c {
}

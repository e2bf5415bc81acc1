// Stand-in (stubs/) for the phenotype service interface that client e binds to.
package com.google.android.gms.internal.i;

import android.os.IInterface;

public interface b extends IInterface {
}

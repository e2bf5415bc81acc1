/*
 * Builds client e on the main looper with empty client settings and no callbacks. It then checks
 * the start action, interface descriptor and number that e reports, and passes four binders to
 * a(IBinder). A null binder must give null. A b attached under the descriptor must come back as it
 * is. Another interface under the same descriptor, or a binder holding none, must come back
 * wrapped in proxy c.
 */
package com.google.android.gms.internal.i;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhenotypeClientTest {

    @Test
    public void turnsBindersIntoTheServiceInterfaceAndNamesTheService() {
        e client = new e(RuntimeEnvironment.getApplication(), Looper.getMainLooper(),
                new com.google.android.gms.common.internal.c(), null, null);
        assertEquals("com.google.android.gms.phenotype.service.START", client.i());
        assertEquals("com.google.android.gms.phenotype.internal.IPhenotypeService", client.k());
        assertEquals(11925000, client.g());

        assertNull(client.a(null));

        final Binder local = new Binder();
        // b declares nothing beyond IInterface's asBinder, so a lambda can implement it.
        b service = () -> local;
        local.attachInterface(service, client.k());
        assertSame(service, client.a(local));

        Binder foreign = new Binder();
        IInterface other = () -> foreign;
        foreign.attachInterface(other, client.k());
        assertTrue(client.a(foreign) instanceof c);

        IBinder remote = new Binder();
        IInterface proxy = client.a(remote);
        assertTrue(proxy instanceof c);
        assertSame(remote, proxy.asBinder());
    }
}

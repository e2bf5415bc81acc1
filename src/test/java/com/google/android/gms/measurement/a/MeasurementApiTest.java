/*
 * Gets api from a_2.a twice with the same arguments and expects one object both times. It then
 * writes a user property, a conditional user property and the current screen through api and
 * expects each to read back unchanged.
 */
package com.google.android.gms.measurement.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MeasurementApiTest {

    @Test
    public void whatIsSetThroughTheApiReadsBackThroughIt() {
        a_2 api = a_2.a(RuntimeEnvironment.getApplication(), "app", "1:42:android:notepad", "2.0.1", null);
        assertSame(api, a_2.a(RuntimeEnvironment.getApplication(), "app", "1:42:android:notepad", "2.0.1", null));
        assertEquals("1:42:android:notepad", api.d());

        api.a("app", "favourite_colour", "blue");
        assertEquals("blue", api.a("app", "", false).get("favourite_colour"));

        Bundle conditional = new Bundle();
        conditional.putString("name", "tier");
        api.a(conditional);
        assertEquals("tier", api.a("app", "").get(0).getString("name"));

        api.a((android.app.Activity) null, "Notes", "MainActivity");
        assertEquals("Notes", api.b());
        assertEquals("MainActivity", api.c());

        // Each call of e() must give a different value, so the two results never match.
        assertNotEquals(api.e(), api.e());
    }
}

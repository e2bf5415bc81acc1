/*
 * Checks that a column count typed on the settings screen, reached from the notes list menu, sets
 * the grid span of the next start. It also checks that text which is not a number leaves the count
 * unchanged.
 */
package org.dalvafen.notepad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;

public class SettingActivityTest extends AppTest {

    /** Types into the settings screen, reached from the notes list's menu, and saves. */
    private static void saveColumns(String typed) {
        MainActivity main = startMain();
        shadowOf(main).clickMenuItem(R.id.action_settings);
        SettingActivity settings = follow(main, SettingActivity.class);
        type(settings, R.id.noOfColumnEditText, typed);
        settings.findViewById(R.id.saveButton).performClick();
    }

    private static int gridColumnsOfTheNextStart() {
        // Each call starts a new list screen, whose grid span shows the count then in effect.
        RecyclerView list = startMain().findViewById(R.id.recyclerView);
        return ((GridLayoutManager) list.getLayoutManager()).getSpanCount();
    }

    @Test
    public void settingsFromTheMenuSetTheGridColumnsOfTheNextStart() {
        saveColumns("5");
        assertEquals(5, gridColumnsOfTheNextStart());
    }

    @Test
    public void columnsThatAreNotANumberKeepTheCurrentCount() {
        saveColumns("five");
        // 3 is the count AppTest resets before each test.
        assertEquals(3, gridColumnsOfTheNextStart());
    }
}

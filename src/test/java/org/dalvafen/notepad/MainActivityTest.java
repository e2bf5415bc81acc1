package org.dalvafen.notepad;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MainActivityTest extends AppTest {

    @Test
    public void startListsStoredNotesWithTheirCount() {
        storeNote("first", "default", 1000L);
        storeNote("second", "default", 2000L);

        MainActivity main = startMain();

        assertEquals("Notes(2)", main.getTitle().toString());
        assertEquals(2, ((android.support.v7.widget.RecyclerView) main.findViewById(R.id.recyclerView)).getChildCount());
    }
}

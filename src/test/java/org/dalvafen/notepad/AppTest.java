/*
 * Base for the app tests: before each test it resets the static AppState and layout values. Its
 * static helpers store notes through NoteDao and start MainActivity. follow builds whichever
 * activity a screen started, from the intent that screen sent, so a test can walk from screen to
 * screen.
 */
package org.dalvafen.notepad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import org.dalvafen.notepad.adapter.AppConstants;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Starts the app as a user does; statics outlive a test, so each test starts them afresh. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void resetProcessState() {
        // Only these statics are reset, and the ad flags in AppConstants carry over, so tests that
        // depend on them set them; 3 columns is the span count the grid tests expect by default.
        AppState.notes = new ArrayList<Note>();
        AppState.currentNote = null;
        AppState.selectedIndex = -1;
        AppState.pin = "";
        AppConstants.layoutMode = 0;
        AppConstants.noOfColumns = 3;
    }

    static void storeNote(String text, String tag, long updated) {
        Note note = new Note();
        note.text = text;
        note.font = "default";
        note.tag = tag;
        // created and updated get separate Date objects with one time, so the caller alone sets
        // the stored time and with it the list order.
        note.created = new Date(updated);
        note.updated = new Date(updated);
        new NoteDao(RuntimeEnvironment.getApplication()).insertNote(note);
    }

    static MainActivity startMain() {
        // setup() takes the activity through create, start and resume, so its menu and views are
        // ready to use.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static NoteActivity openNewNote() {
        MainActivity main = startMain();
        shadowOf(main).clickMenuItem(R.id.action_new);
        return follow(main, NoteActivity.class);
    }

    /** Stores a note, then opens it by tapping its card on the notes list. */
    static NoteActivity openStoredNote(String text) {
        // Time 1000 lets the edit tests check that saving moves the update time later; with one
        // note stored, the first card is that note.
        storeNote(text, "default", 1000L);
        MainActivity main = startMain();
        ((RecyclerView) main.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        return follow(main, NoteActivity.class);
    }

    static void type(Activity activity, int editTextId, String text) {
        ((EditText) activity.findViewById(editTextId)).setText(text);
    }

    static List<Note> storedNotes() {
        return new NoteDao(RuntimeEnvironment.getApplication()).getAllNotes();
    }

    /** The activity that from started last, started in its turn. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from the started intent hands the new activity that intent's extras, as a real
        // start would.
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}

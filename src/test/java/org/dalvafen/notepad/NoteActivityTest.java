package org.dalvafen.notepad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class NoteActivityTest extends AppTest {

    private static void save(NoteActivity note) {
        shadowOf(note).clickMenuItem(R.id.action_save);
    }

    @Test
    public void lockingANewNoteStoresItOnceWithItsFlagAndAsksForAPin() {
        NoteActivity note = openNewNote();
        type(note, R.id.editor_edit_text, "secret");
        note.findViewById(R.id.lockImageView).performClick();

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Locked", ((TextView) note.findViewById(R.id.statusTextView)).getText().toString());
        assertEquals(1, storedNotes().get(0).locked);

        save(note);
        List<Note> notes = storedNotes();
        assertEquals(1, notes.size());
        assertEquals(1, notes.get(0).locked);
        assertEquals("secret", notes.get(0).text);
    }

    @Test
    public void pinOfFourOrMoreCharactersIsKeptAcrossStarts() {
        NoteActivity note = openNewNote();
        note.findViewById(R.id.pinButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();

        ((TextView) dialog.findViewById(R.id.pin_edit_text)).setText("123");
        dialog.findViewById(R.id.save_pin).performClick();
        assertEquals("Enter 4 Digits PIN",
                ((TextView) dialog.findViewById(R.id.warning_text_view)).getText().toString());

        ((TextView) dialog.findViewById(R.id.pin_edit_text)).setText("1234");
        dialog.findViewById(R.id.save_pin).performClick();
        assertFalse(dialog.isShowing());

        AppState.pin = "";
        startMain();
        assertEquals("1234", AppState.pin);
    }
}

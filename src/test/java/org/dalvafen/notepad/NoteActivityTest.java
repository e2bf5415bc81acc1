/*
 * Drives the note editor through its menu, lock and PIN controls. For each action it checks what
 * reaches storage, which toast appears and whether the screen closes. The actions are: saving new
 * and stored notes, refusing empty or over-long new ones, deleting emptied or discarded stored
 * notes, writing colour tags, locking with a PIN and sharing.
 */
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
    public void savingANewNoteStoresIt() {
        NoteActivity note = openNewNote();
        type(note, R.id.editor_edit_text, "buy milk");
        save(note);

        assertEquals("Note saved.", ShadowToast.getTextOfLatestToast());
        assertEquals("buy milk", storedNotes().get(0).text);
        assertTrue(note.isFinishing());
    }

    @Test
    public void newNoteThatIsEmptyOrOverTheMaximumIsNotStored() {
        NoteActivity note = openNewNote();
        // Spaces alone count as empty.
        type(note, R.id.editor_edit_text, "   ");
        save(note);
        assertEquals("Empty Message", ShadowToast.getTextOfLatestToast());

        // 2001 NUL characters become 2001 'x's, one over the 2000 that the start copies into
        // maxNoteLength.
        type(note, R.id.editor_edit_text, new String(new char[2001]).replace('\0', 'x'));
        save(note);
        assertEquals("Max 2000 Characters are allowed", ShadowToast.getTextOfLatestToast());

        assertTrue(storedNotes().isEmpty());
        assertFalse(note.isFinishing());
    }

    @Test
    public void editingAStoredNoteWritesItsTextAndTime() {
        NoteActivity note = openStoredNote("draft");
        type(note, R.id.editor_edit_text, "final");
        save(note);

        assertEquals("Note updated.", ShadowToast.getTextOfLatestToast());
        Note stored = storedNotes().get(0);
        assertEquals("final", stored.text);
        // openStoredNote dated the note at 1000, so any later update time shows the save wrote a
        // new time.
        assertTrue(stored.updated.getTime() > 1000L);
    }

    @Test
    public void emptiedStoredNoteIsDeleted() {
        NoteActivity note = openStoredNote("draft");
        // A new note with empty text is refused, but an emptied stored note is removed.
        type(note, R.id.editor_edit_text, "");
        save(note);

        assertEquals("Note was deleted.", ShadowToast.getTextOfLatestToast());
        assertTrue(storedNotes().isEmpty());
    }

    @Test
    public void discardDeletesAStoredNoteAndJustClosesANewOne() {
        NoteActivity stored = openStoredNote("draft");
        shadowOf(stored).clickMenuItem(R.id.action_cancel);
        assertEquals("Note was deleted.", ShadowToast.getTextOfLatestToast());
        assertTrue(storedNotes().isEmpty());

        NoteActivity fresh = openNewNote();
        type(fresh, R.id.editor_edit_text, "never kept");
        // A new note is never stored when discarded, whatever was typed.
        shadowOf(fresh).clickMenuItem(R.id.action_cancel);
        assertTrue(fresh.isFinishing());
        assertTrue(storedNotes().isEmpty());
    }

    @Test
    public void colourTagIsWrittenAtOnceForAStoredNoteAndOnSaveForANewOne() {
        NoteActivity stored = openStoredNote("draft");
        shadowOf(stored).clickMenuItem(R.id.action_tag);
        ShadowDialog.getLatestDialog().findViewById(R.id.tag_red).performClick();
        // For a stored note the tag reaches storage and the card colour with no save; it is stored
        // as the colour int in decimal.
        assertEquals(String.valueOf(Color.parseColor("#F44336")), storedNotes().get(0).tag);
        assertEquals(Color.parseColor("#F44336"), ((CardView) stored.findViewById(R.id.noteCardView))
                .getCardBackgroundColor().getDefaultColor());

        NoteActivity fresh = openNewNote();
        shadowOf(fresh).clickMenuItem(R.id.action_tag);
        ShadowDialog.getLatestDialog().findViewById(R.id.tag_blue).performClick();
        // The new note's tag is kept while the text is typed and is written with the note on save.
        type(fresh, R.id.editor_edit_text, "blue one");
        save(fresh);
        assertEquals(String.valueOf(Color.parseColor("#2196F3")), storedNotes().get(0).tag);
    }

    @Test
    public void lockingANewNoteStoresItOnceAndSetsItsFlagOnlyOnceAPinIsSet() {
        NoteActivity note = openNewNote();
        type(note, R.id.editor_edit_text, "secret");
        // AppState.pin is empty after the reset, so this tap opens the PIN dialog; it also stores
        // the new note, since a row exists right after the dialog is dismissed.
        note.findViewById(R.id.lockImageView).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        assertEquals(0, storedNotes().get(0).locked);

        note.findViewById(R.id.lockImageView).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.pin_edit_text)).setText("1234");
        dialog.findViewById(R.id.save_pin).performClick();
        // With a PIN now set, this tap locks at once, and the status and the stored flag both show
        // it.
        note.findViewById(R.id.lockImageView).performClick();
        assertEquals("Locked", ((TextView) note.findViewById(R.id.statusTextView)).getText().toString());
        assertEquals(1, storedNotes().get(0).locked);

        // Saving afterwards updates that same row rather than adding a second one, and keeps its
        // lock and text.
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
        // Three characters are refused with a warning, and the dialog stays up for another try.
        assertEquals("Enter 4 Digits PIN",
                ((TextView) dialog.findViewById(R.id.warning_text_view)).getText().toString());

        ((TextView) dialog.findViewById(R.id.pin_edit_text)).setText("1234");
        dialog.findViewById(R.id.save_pin).performClick();
        assertFalse(dialog.isShowing());

        // Clearing the static and starting again shows the PIN was kept elsewhere and read back at
        // start.
        AppState.pin = "";
        startMain();
        assertEquals("1234", AppState.pin);
    }

    @Test
    public void sendSharesTheStoredTextAndOtherItemsShareTheApp() {
        NoteActivity note = openStoredNote("stored text");
        // The editor's unsaved text is not what gets sent.
        type(note, R.id.editor_edit_text, "unsaved edit");
        shadowOf(note).clickMenuItem(R.id.action_send);
        Intent sent = shadowOf(note).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("stored text", sent.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(note).clickMenuItem(R.id.action_share);
        assertTrue(shadowOf(note).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT)
                .contains("NotePad App"));
    }
}

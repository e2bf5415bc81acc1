/*
 * Checks the notes list screen. Its title counts the stored notes, and its cards list them newest
 * update first, with a shortened first line, the update time and the tag colour. It also checks
 * that the layout item swaps grid and list, that new-note, card and share actions start the right
 * screens, and that starting copies the shipped remote-config defaults into AppConstants.
 */
package org.dalvafen.notepad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.dalvafen.notepad.adapter.AppConstants;
import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MainActivityTest extends AppTest {

    @Test
    public void startListsStoredNotesNewestFirstWithCutFirstLineDateAndColour() {
        // The note updated at 2000 is stored second, yet it must be the first card.
        storeNote("older", "default", 1000L);
        // The tag is a colour int written as a decimal string; "default" gives a white card.
        storeNote("0123456789012345678901234567890123456789\nsecond line",
                String.valueOf(Color.RED), 2000L);

        MainActivity main = startMain();

        assertEquals("Notes(2)", main.getTitle().toString());
        RecyclerView list = main.findViewById(R.id.recyclerView);
        View newest = list.getChildAt(0);
        // The 40-character first line comes out as its first 35 characters plus "...", and nothing
        // of the second line is shown.
        assertEquals("01234567890123456789012345678901234...",
                ((TextView) newest.findViewById(R.id.noteTextView)).getText().toString());
        assertEquals(new SimpleDateFormat("MM/dd/yyyy\nHH:mm:ss").format(new Date(2000L)),
                ((TextView) newest.findViewById(R.id.updatedTextView)).getText().toString());
        assertEquals(Color.RED, ((CardView) newest).getCardBackgroundColor().getDefaultColor());
        View older = list.getChildAt(1);
        assertEquals("older", ((TextView) older.findViewById(R.id.noteTextView)).getText().toString());
        assertEquals(Color.WHITE, ((CardView) older).getCardBackgroundColor().getDefaultColor());
    }

    @Test
    public void layoutActionSwitchesGridAndListAndSwapsItsIcon() {
        MainActivity main = startMain();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // 3 columns comes from the value AppTest resets before each test.
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());

        // A PopupMenu supplies an empty Menu for onCreateOptionsMenu to fill.
        Menu menu = new PopupMenu(main, list).getMenu();
        main.onCreateOptionsMenu(menu);
        MenuItem layout = menu.findItem(R.id.action_layout);
        // The icon shows the layout the item switches to: list while the grid is on, grid while
        // the list is on.
        assertEquals(R.drawable.list_26, shadowOf(layout.getIcon()).getCreatedFromResId());
        main.onOptionsItemSelected(layout);
        // GridLayoutManager extends LinearLayoutManager, so the list case must also rule out the
        // grid.
        assertTrue(list.getLayoutManager() instanceof LinearLayoutManager
                && !(list.getLayoutManager() instanceof GridLayoutManager));
        assertEquals(R.drawable.grid_26, shadowOf(layout.getIcon()).getCreatedFromResId());

        main.onOptionsItemSelected(layout);
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(R.drawable.list_26, shadowOf(layout.getIcon()).getCreatedFromResId());
    }

    @Test
    public void newNoteFromMenuAndFromButtonOpensAnEmptyEditor() {
        MainActivity main = startMain();
        shadowOf(main).clickMenuItem(R.id.action_new);
        NoteActivity fromMenu = follow(main, NoteActivity.class);
        assertEquals("", ((EditText) fromMenu.findViewById(R.id.editor_edit_text)).getText().toString());

        main.findViewById(R.id.newNoteButton).performClick();
        follow(main, NoteActivity.class);
    }

    @Test
    public void tappingACardOpensThatNote() {
        storeNote("shopping list", String.valueOf(Color.GREEN), 1000L);
        MainActivity main = startMain();

        ((RecyclerView) main.findViewById(R.id.recyclerView)).getChildAt(0).performClick();

        NoteActivity note = follow(main, NoteActivity.class);
        assertEquals("shopping list",
                ((EditText) note.findViewById(R.id.editor_edit_text)).getText().toString());
        // The note screen's card takes the colour of the tag stored with the note.
        assertEquals(Color.GREEN, ((CardView) note.findViewById(R.id.noteCardView))
                .getCardBackgroundColor().getDefaultColor());
    }

    @Test
    public void shareActionSendsTheShareMessage() {
        MainActivity main = startMain();
        shadowOf(main).clickMenuItem(R.id.action_share_application);
        Intent sent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals(AppConstants.shareMessage, sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void fetchCallbackCopiesTheShippedDefaultsIntoAppConstants() {
        // These values differ from every shipped default, so each assertion below can only pass if
        // the start overwrote them.
        AppConstants.maxNoteLength = 1;
        AppConstants.showHomeBannerAd = true;
        AppConstants.interstitialLaunchRatio = 9;
        AppConstants.shareMessage = "changed";

        // The fetch result is complete at once and its listener is posted to the main looper; the
        // values below show it has run by the time startMain returns.
        startMain();

        assertEquals(2000, AppConstants.maxNoteLength);
        assertEquals(false, AppConstants.showHomeBannerAd);
        assertEquals(0.3, AppConstants.interstitialLaunchRatio, 0.0);
        assertTrue(AppConstants.shareMessage.startsWith("Hey, I found the following application"));
    }
}

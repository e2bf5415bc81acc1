/*
 * Checks that the credits screen opens from the menus of both the notes list and the note screen,
 * and that it shows AppConstants.appVersion. It also checks that the author and share buttons send
 * view and send intents, and that back finishes the screen with the right_to_left exit animation.
 */
package org.dalvafen.notepad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.dalvafen.notepad.adapter.AppConstants;
import org.junit.Test;

public class CreditsActivityTest extends AppTest {

    @Test
    public void creditsOpenFromTheNotesListAndFromTheNoteScreen() {
        MainActivity main = startMain();
        shadowOf(main).clickMenuItem(R.id.action_credits);
        follow(main, CreditsActivity.class);

        // openNewNote starts its own list screen, so this note screen is reached apart from main.
        NoteActivity note = openNewNote();
        shadowOf(note).clickMenuItem(R.id.action_credits);
        follow(note, CreditsActivity.class);
    }

    @Test
    public void creditsShowTheVersionOpenTheAuthorPageShareAndCloseWithTheirAnimation() {
        MainActivity main = startMain();
        shadowOf(main).clickMenuItem(R.id.action_credits);
        CreditsActivity credits = follow(main, CreditsActivity.class);
        assertEquals(AppConstants.appVersion,
                ((TextView) credits.findViewById(R.id.versionTextView)).getText().toString());

        credits.findViewById(R.id.authorButton).performClick();
        Intent page = shadowOf(credits).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("http://www.notepad-author.example", page.getDataString());

        credits.findViewById(R.id.shareButton).performClick();
        Intent share = shadowOf(credits).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(AppConstants.shareMessage, share.getStringExtra(Intent.EXTRA_TEXT));

        credits.onBackPressed();
        assertTrue(credits.isFinishing());
        // The exit animation is the one passed to overridePendingTransition when back finishes the
        // screen.
        assertEquals(R.anim.right_to_left, shadowOf(credits).getPendingTransitionExitAnimationResourceId());
    }
}

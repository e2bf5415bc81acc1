/*
 * Process-wide static state shared by the note screens, plus helpers for long values in the app's
 * private preferences file. NoteActivity reads currentNote to decide between editing a row and
 * creating one, and clears currentNote and selectedIndex after saving or deleting.
 */
package org.dalvafen.notepad;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class AppState {
    public static List<Note> notes = new ArrayList<Note>();
    /**
     * -1 means no note is selected; NoteActivity resets it to -1 whenever it clears currentNote.
     */
    public static int selectedIndex = -1;
    /**
     * Null means the editor is working on a note that has no database row yet.
     */
    public static Note currentNote = null;
    /**
     * Null or empty means no PIN is set, which makes lockNote open the PIN dialog.
     */
    public static String pin = "";

    /**
     * Save Usage of free Interstitial ads
     */
    public static void saveFreeUsageCount(Context context, String key, long value){
        SharedPreferences settings = context.getSharedPreferences("com.example.notepad.NOTEPAD_PREF", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putLong("InterStititalFreeUsageCount", value);
        editor.commit();
    }

    /**
     * Get Long Preferences Value by key from application preferences
     */
    public static long getLongPref(Context context, String key, long defValue){
        SharedPreferences settings = context.getSharedPreferences("com.example.notepad.NOTEPAD_PREF", Context.MODE_PRIVATE);
        return settings.getLong(key,defValue);
    }
}

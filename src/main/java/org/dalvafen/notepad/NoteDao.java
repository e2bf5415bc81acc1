/*
 * Reads and writes rows of the notes table created by NoteDbHelper. Every method opens the
 * writable database, runs one statement and closes it again. Dates are stored as epoch
 * milliseconds and turned back into Date objects, and lock and synced map to the int fields.
 */
package org.dalvafen.notepad;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NoteDao extends NoteDbHelper {

    public NoteDao(Context context) { super(context); }

    /**
     * Returns every row with the most recently updated first. Each column is read as a string and
     * parsed into the Note fields; an empty table gives an empty list.
     */
    public List<Note> getAllNotes() {
        List<Note> notes = new ArrayList<Note>();
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT * FROM notes ORDER BY updated DESC";
        Cursor cursor = db.rawQuery(query, null);

        if (cursor.moveToFirst()) {
            do {
                int id      = Integer.parseInt(cursor.getString(cursor.getColumnIndex("id")));
                String text = cursor.getString(cursor.getColumnIndex("note"));
                String updated = cursor.getString(cursor.getColumnIndex("updated"));
                String created  = cursor.getString(cursor.getColumnIndex("created"));
                String tag   = cursor.getString(cursor.getColumnIndex("tag"));
                String locked = cursor.getString(cursor.getColumnIndex("lock"));
                String synced = cursor.getString(cursor.getColumnIndex("synced"));
                String font = cursor.getString(cursor.getColumnIndex("font"));

                // A null timestamp becomes "0", so the note's date is the epoch instead of a parse
                // failure.
                if(updated == null || updated == "") updated = "0";
                if(created == null || created == "") created = "0";

                Note note = new Note();
                note.id = id;
                note.text = text;
                note.tag = tag;
                // The lock and synced columns are NOT NULL DEFAULT 0, so these parses always see a
                // digit string.
                note.locked = Integer.parseInt(locked);
                note.synced = Integer.parseInt(synced);
                note.font = font;
                note.updated = new Date(Long.valueOf(updated));
                note.created = new Date(Long.valueOf(created));
                notes.add(note);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return notes;
    }

    public boolean deleteNote(long id) {
        SQLiteDatabase db = this.getWritableDatabase();
        String where = "id ='"+id+"'";
        // True only when at least one row matched the id; an unknown id returns false.
        boolean result = db.delete("notes", where, null) > 0;
        db.close();
        return result;
    }

    public boolean insertNote(Note note) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("note", note.text);
        contentValues.put("lock", note.locked);
        contentValues.put("synced", note.synced);
        contentValues.put("font", note.font);
        contentValues.put("tag", note.tag);
        contentValues.put("created", note.created.getTime());
        contentValues.put("updated", note.updated.getTime());

        SQLiteDatabase db = this.getWritableDatabase();
        // SQLiteDatabase.insert returns -1 on failure, so the id > 0 test reports success, and the
        // new row id is stored back into the note for later updates.
        note.id = db.insert("notes", null, contentValues);
        boolean result = note.id > 0;
        db.close();
        return result;
    }

    public boolean updateNote(Note note) {

        ContentValues contentValues = new ContentValues();
        contentValues.put("note", note.text);
        contentValues.put("lock", note.locked);
        contentValues.put("synced", note.synced);
        contentValues.put("font", note.font);
        contentValues.put("tag", note.tag);
        // created is left out, so an update keeps the original creation time.
        contentValues.put("updated", note.updated.getTime());

        String where = "id = ?";
        String[] whereArgs = {Long.toString(note.id)};
        SQLiteDatabase db = this.getWritableDatabase();
        // A note whose id matches no row, such as one that was never inserted, updates nothing and
        // returns false.
        boolean result = db.update("notes", contentValues, where, whereArgs) > 0;
        db.close();
        return result;
    }
}

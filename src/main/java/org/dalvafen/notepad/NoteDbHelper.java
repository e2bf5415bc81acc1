/*
 * Opens the "NoteDatabase" file at schema version 1 and creates the notes table on first use. A
 * version increase drops the table and recreates it, so all stored notes are lost on upgrade.
 */
package org.dalvafen.notepad;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class NoteDbHelper extends SQLiteOpenHelper {

    public NoteDbHelper(Context context) {
        super(context, "NoteDatabase", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The created and updated columns receive epoch milliseconds as longs from NoteDao;
        // SQLite's flexible typing stores them whatever the declared timestamp type.
        db.execSQL("CREATE TABLE notes ( "
                +"id INTEGER PRIMARY KEY AUTOINCREMENT, "
                +"note TEXT, "
                +"lock int NOT NULL DEFAULT 0, "
                +"synced int NOT NULL DEFAULT 0, "
                +"font TEXT, "
                +"tag TEXT, "
                +"created timestamp, "
                +"updated timestamp "
                +") ");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS notes");
        this.onCreate(db);
    }
}

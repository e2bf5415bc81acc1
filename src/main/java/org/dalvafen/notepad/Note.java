/*
 * Plain holder for one row of the notes table, filled and read directly by NoteDao and
 * NoteActivity.
 */
package org.dalvafen.notepad;

import java.util.Date;

public class Note {
    long id;
    String text;
    int locked;
    int synced;
    String font;
    String tag;
    Date created;
    Date updated;

    public String getText(){ return this.text; }
    public void setTag(String tag){
        this.tag = tag;
    }

    public String getTag(){ return this.tag; }

    public Date getUpdated(){ return this.updated; }


}

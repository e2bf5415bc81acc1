/*
 * Shows notes as rows in a RecyclerView, each built from the row layout. A bind writes the note's
 * first line, its update date and time on one line, and a card colour: "default" gives white, any
 * other tag is parsed as an integer colour. Tapping a row puts the note and its position into
 * AppState before NoteActivity starts. setNotes replaces the list and redraws all rows.
 */
package org.dalvafen.notepad.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.List;

import org.dalvafen.notepad.AppState;
import org.dalvafen.notepad.Note;
import org.dalvafen.notepad.NoteActivity;
import org.dalvafen.notepad.R;

public class RowNoteAdapter extends RecyclerView.Adapter < RowNoteAdapter.RowViewHolder > {
  private LayoutInflater inflater;
  /**
   * The list is held as passed in; setNotes is the only place that swaps it.
   */
  private List < Note > notes;
  private Context context;

  public RowNoteAdapter(List < Note > notes, Context context) {
    this.notes = notes;
    this.inflater = LayoutInflater.from(context);
    this.context = context;
  }

  @Override
  public int getItemCount() {
    return notes.size();
  }

  @Override
  public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return inflateViewHolder(parent, viewType);
  }

  @Override
  public void onBindViewHolder(RowViewHolder holder, final int position) {
    bindNote(holder, position);
  }

  public void setNotes(List < Note > notes) {
    this.notes = notes;
    // Every row is rebound, since the old and new lists are not compared.
    notifyDataSetChanged();
  }

  public void bindNote(RowViewHolder vh, final int position) {
    Note note = notes.get(position);

    // Show only the first line, cut to 35 characters
    String n = note.getText();
    // Text is cut at the first newline, so "Call Ann\nat five" shows "Call Ann".
    if (n.contains("\n"))
      n = n.substring(0, n.indexOf("\n"));

    // Only lines longer than 35 are cut: 50 characters become 35 plus "...", giving 38.
    if (n.length() > 35) {
      n = n.substring(0, 35) + "...";
    }

    vh.noteText.setText(n);
    // HH is a 24-hour clock, so 21:30:00 shows as 21:30:00.
    SimpleDateFormat spf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
    String time = spf.format(note.getUpdated());
    vh.updatedText.setText(time);
    // Set the background colour of the note in rowView
    if (note.getTag().compareTo("default") != 0)
      vh.cardView.setCardBackgroundColor(Integer.parseInt(note.getTag()));
    else
      vh.cardView.setCardBackgroundColor(Color.WHITE);
    // A recycled holder gets a fresh listener each bind, so a tap uses the position it was bound
    // to last.
    vh.cardView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // NoteActivity reads the selected note from the shared state
        AppState.currentNote = AppState.notes.get(position);
        AppState.selectedIndex = position;
        Intent intent = new Intent(context, NoteActivity.class);
        view.getContext().startActivity(intent);
      }
    });

  }

  public RowViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
    // The view is not attached here; the RecyclerView adds it when it places the row.
    View rowView = inflater.inflate(R.layout.row, parent, false);
    return new RowViewHolder(rowView);
  }

  /**
   * Caches the card and its two text views so binding skips repeated lookups.
   */
  class RowViewHolder extends RecyclerView.ViewHolder {
    private CardView cardView;
    private TextView noteText;
    private TextView updatedText;

    public RowViewHolder(View view) {
      super(view);
      cardView = (CardView) view.findViewById(R.id.rootCardView);
      noteText = (TextView) view.findViewById(R.id.noteTextView);
      updatedText = (TextView) view.findViewById(R.id.updatedTextView);
    }
  }

}

/*
 * Shows notes as cards in a RecyclerView grid. onCreateViewHolder inflates grid_item into a
 * holder, and onBindViewHolder fills it with the note's first line, its update time and a card
 * colour from its tag. A tap stores the note and its position in AppState, then starts
 * NoteActivity. setNotes swaps the list and redraws every card.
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

public class GridNoteAdapter extends RecyclerView.Adapter < GridNoteAdapter.GridViewHolder > {

  /**
   * Kept by reference; getItemCount and bindNote read it, and only setNotes replaces it.
   */
  private List < Note > notes;
  private LayoutInflater inflater;
  private Context context;

  public GridNoteAdapter(List < Note > notes, Context context) {
    this.notes = notes;
    this.inflater = LayoutInflater.from(context);
    this.context = context;
  }

  @Override
  public int getItemCount() {
    return notes.size();
  }

  @Override
  public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return inflateViewHolder(parent, viewType);
  }

  @Override
  public void onBindViewHolder(GridViewHolder holder, final int position) {
    bindNote(holder, position);
  }

  public void setNotes(List < Note > notes) {
    this.notes = notes;
    notifyDataSetChanged();
  }

  public void bindNote(GridViewHolder vh, final int position) {
    final Note note = notes.get(position);

    // Show only the first line, cut to 35 characters
    String n = note.getText();
    // indexOf finds the first newline, so "Milk\nEggs\nBread" becomes "Milk"; text without a
    // newline is kept whole.
    if (n.contains("\n"))
      n = n.substring(0, n.indexOf("\n"));

    // A 40-character line becomes its first 35 characters plus "...", 38 in all, while a line of
    // exactly 35 stays unchanged.
    if (n.length() > 35) {
      n = n.substring(0, 35) + "...";
    }

    vh.noteText.setText(n);

    // The newline puts date and time on two lines. HH is a 24-hour clock, so 14:05:00 shows as
    // 14:05:00.
    SimpleDateFormat spf = new SimpleDateFormat("MM/dd/yyyy\nHH:mm:ss");
    String time = spf.format(note.getUpdated());
    vh.updatedText.setText(time);
    // Set the background colour of the note in rowView
    if (note.getTag().compareTo("default") != 0)
      vh.cardView.setCardBackgroundColor(Integer.parseInt(note.getTag()));
    else
      vh.cardView.setCardBackgroundColor(Color.WHITE);

    // Holders are recycled, so the listener is set again on each bind to match the position bound
    // last.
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

  public GridViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
    // Passing false uses the parent's layout parameters but leaves attaching the view to the
    // RecyclerView.
    View rowView = inflater.inflate(R.layout.grid_item, parent, false);
    return new GridViewHolder(rowView);
  }

  /**
   * Finds the three views once per inflated card so later binds reuse them.
   */
  class GridViewHolder extends RecyclerView.ViewHolder {
    private CardView cardView;
    private TextView noteText;
    private TextView updatedText;

    public GridViewHolder(View view) {
      super(view);
      cardView = (CardView) view.findViewById(R.id.rootCardView);
      noteText = (TextView) view.findViewById(R.id.noteTextView);
      updatedText = (TextView) view.findViewById(R.id.updatedTextView);
    }
  }
}

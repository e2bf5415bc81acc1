/*
 * Editor screen for a single note, driven by the shared AppState.currentNote: null means a new
 * note, otherwise the loaded note's text and tag colour fill the editor in onCreate. Save,
 * discard, tag and lock each build a NoteDao and write to the notes table, and they update the
 * same AppState object, so the list screen sees the changes without reloading. Saving or deleting
 * clears currentNote and selectedIndex and then leaves through onBackPressed, which plays the
 * slide-out animation. Tag colours travel as decimal strings of ARGB ints, written by tagNote and
 * parsed back with Integer.parseInt. The PIN goes to the "PIN" preference key and is mirrored into
 * AppState.pin.
 */
package org.dalvafen.notepad;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.e_2;
import com.google.android.gms.ads.f;
import com.google.android.gms.ads.j;

import org.dalvafen.notepad.adapter.AppConstants;

import java.util.Date;

public class NoteActivity extends Activity {

    EditText editor;
    String draftText;
    /**
     * Set to this in onCreate so the anonymous click listeners can build a NoteDao without
     * qualifying the outer activity.
     */
    Context context;
    CardView noteCard;
    TextView statusText;
    ImageView lockIcon;

    public f adView;
    /**
     * Decimal string of an ARGB colour, or "default" until a tag is picked; saveNote uses it for a
     * note that has no row yet.
     */
    String tagColor;
    public LinearLayout adContainer;

    //Create ad view on runtime and add it to Linear Layout
    private void setupAds() {
        // Initialize the Mobile Ads SDK.
        j.a(this, "YOUR_ADMOB_APP_ID");
        d_2 adRequest = new d_2.a_2().a();
        // Create the adView
        if(AppConstants.showBannerAd && AppConstants.showNoteBannerAd) {
            // Reached only when both AppConstants.showBannerAd and showNoteBannerAd are true; the
            // view is appended to adContainer, so setupAds must run after onCreate has looked that
            // container up.
            adView = new f(this.context);
            adView.setAdUnitId(AppConstants.interstitialAdUnitId);
            adView.setAdSize(e_2.g);
            adContainer.addView(adView);

            // Start loading the ad in the background.
            adView.a(adRequest);

            adView.setAdListener(new b_2() {
                @Override
                public void e() {
                }

                @Override
                public void d() {
                }

                @Override
                public void c() {
                }

                @Override
                public void a() {
                }

                @Override
                public void b() {
                }

                @Override
                public void a(int errorCode) {
                }
            });
        }else{
            // GONE rather than INVISIBLE, so the empty container takes no space at the bottom of
            // the layout.
            adContainer.setVisibility(View.GONE);
        }
    }



    /**
     * With no current note there is no row to delete, so the screen just closes. Otherwise the row
     * is deleted by id. On success the shared selection is cleared before leaving, so the list
     * does not point at the removed note. On failure the screen stays open with its state
     * unchanged. Callers pass null because v is not read.
     */
    public void discardNote(View v) {
        if(AppState.currentNote == null) {
            this.onBackPressed();
            return;
        }
        NoteDao noteDao = new NoteDao(this);
        if(noteDao.deleteNote(AppState.currentNote.id)) {
            Toast.makeText(this, "Note was deleted.", Toast.LENGTH_SHORT).show();
            AppState.currentNote = null;
            AppState.selectedIndex = -1;
            this.onBackPressed();
        }else{
            Toast.makeText(this,"Try Again.",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the PIN dialog; it sets a PIN but never changes a note's lock flag, so the user has to
     * tap lock again afterwards.
     */
    public void enterPin(View view) {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.pin);
        dialog.setTitle("Enter PIN");

        final SharedPreferences settings = this.getSharedPreferences("com.example.notepad.NOTEPAD_PREF", Context.MODE_PRIVATE);

        Button saveButton = (Button) dialog.findViewById(R.id.save_pin);
        final EditText pinEditText = (EditText) dialog.findViewById(R.id.pin_edit_text);
        final TextView warningText = (TextView) dialog.findViewById(R.id.warning_text_view);

        System.out.println("Lock / Unlock Note");
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String pin = pinEditText.getText().toString();
                // Only a minimum length is checked: "12" shows the warning and keeps the dialog
                // open, while "1234" and "12345" are both accepted.
                if (pin.length() < 4) {
                    warningText.setText("Enter 4 Digits PIN");
                } else {
                    SharedPreferences.Editor editor = settings.edit();
                    editor.putString("PIN", pin);
                    // commit writes synchronously, so the PIN is on disk before the dialog closes
                    // and before AppState.pin changes.
                    editor.commit();
                    AppState.pin = pin;
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }
    /**
     * Toggles the lock flag of the note and saves it. A new note is inserted first so there is a
     * row to flag. With no PIN set it only asks for one.
     */
    public void lockNote(View view) {
        //Save current Note
        if (AppState.currentNote == null) {
            // A note without a row is inserted first, with locked 0 and tag "default", so there is
            // an id for updateNote to target further down.
            Note note = new Note();
            note.text = editor.getText().toString().trim();
            note.font = "default";
            note.tag = "default";
            note.locked = 0;
            note.created   = new Date();
            note.updated   = new Date();

            // The text is trimmed first, so whitespace-only input counts as empty and nothing is
            // inserted.
            if (note.text.length() <= 0) {
                Toast.makeText(this, "Empty Message", Toast.LENGTH_SHORT).show();
                return;
            }

            NoteDao noteDao = new NoteDao(this);
            boolean result = noteDao.insertNote(note);
            // If the insert fails, currentNote stays null and the lock flag is not touched.
            if (!result)
                return;

            // insertNote has already stored the new row id in note.id, and from now on this screen
            // edits that row.
            AppState.currentNote = note;
        }
        //Check current pin: with none set, the flag stays as it is until the user has set one
        // and taps lock again.
        if(AppState.pin == null || AppState.pin.length() <= 0){
            enterPin(view);
            return;
        }
        //Lock or Unlock
        if(AppState.currentNote.locked == 0){
            //Lock
            AppState.currentNote.locked = 1;
            lockIcon.setImageResource(R.drawable.unlock_26);
            statusText.setText(R.string.lock);
        }else{
            //Unlock
            AppState.currentNote.locked = 0;
            lockIcon.setImageResource(R.drawable.lock_26);
            statusText.setText(R.string.unlock);
        }
            // The updated timestamp is not refreshed here, so locking does not move the note
            // within getAllNotes' updated-descending order.
            NoteDao noteDao = new NoteDao(context);
            noteDao.updateNote(AppState.currentNote);
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // Called after super so that the custom slide animation replaces the default exit
        // transition; saveNote and discardNote leave through here too.
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        context = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note);
        this.tagColor = "default";
        this.draftText = "";
        editor = (EditText) findViewById(R.id.editor_edit_text);
        noteCard = (CardView) findViewById(R.id.noteCardView);
        lockIcon = (ImageView) findViewById(R.id.lockImageView);
        statusText = (TextView) findViewById(R.id.statusTextView);
        adContainer = (LinearLayout) findViewById(R.id.bannerAdBottomLinearLayout);
        // For an existing note the stored text is shown and its tag is applied to the card. Both
        // "default" and "0" keep the layout's colour. Any other tag must be a decimal int: for
        // example "-1" (Color.WHITE) gives a white card, and a non-numeric tag throws
        // NumberFormatException.
        if(AppState.currentNote != null){
            editor.setText(AppState.currentNote.text);
            if(AppState.currentNote.tag.compareTo("default") != 0 && AppState.currentNote.tag.compareTo("0") != 0)
                noteCard.setCardBackgroundColor(Integer.parseInt(AppState.currentNote.tag));
            // Places the cursor after the last character so typing continues at the end of the
            // note.
            editor.setSelection(editor.length());
        }
        // Must follow the findViewById calls because setupAds adds its view to adContainer or
        // hides it.
        setupAds();
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_note, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any item id not matched below falls into the final else, which shares a fixed
        // recommendation text.
        int id = item.getItemId();
        if (id == R.id.action_cancel) {
            this.discardNote(null);
        } else if (id == R.id.action_save) {
            this.saveNote(null);
        } else if (id == R.id.action_credits) {
            Intent intent = new Intent(this, CreditsActivity.class);
            startActivity(intent);
        } else if (id == R.id.action_tag) {
            this.tagNote(null);
        }else if (id == R.id.action_send) {
            // Shares the last saved text of currentNote rather than unsaved edits in the editor; a
            // note with no row shares an empty string.
            String noteText = "";
            if (AppState.currentNote != null) {
                noteText = AppState.currentNote.text;
            }
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, noteText);
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
        }else {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey, I have found NotePad App very useful, You can download it from: https://play.google.com/store/apps/details?id=com.example.npad");
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
        }
        // The super result is returned even for handled items.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * A new note must be non-empty after trimming and no longer than AppConstants.maxNoteLength; a
     * failed check leaves the screen open. An existing note gets its trimmed text and a fresh
     * updated time before the update. Both paths then clear the shared state and close the screen,
     * even when the database call failed.
     */
    public void saveNote(View v) {
        this.draftText = editor.getText().toString().trim();
        if (AppState.currentNote == null) {
            Note note = new Note();
            note.text = editor.getText().toString().trim();
            note.font = "default";
            note.tag = this.tagColor;
            note.locked = 0;
            note.created = new Date();
            note.updated = new Date();
            if (note.text.length() <= 0) {
                Toast.makeText(this, "Empty Message", Toast.LENGTH_SHORT).show();
                return;
            }

            // Text of exactly maxNoteLength characters passes; one more character is rejected with
            // a long toast.
            if(note.text.length() > AppConstants.maxNoteLength){
                Toast.makeText(this, "Max "+AppConstants.maxNoteLength +" Characters are allowed", Toast.LENGTH_LONG).show();
                return;
            }

            NoteDao noteDao = new NoteDao(this);
            String message = "";
            boolean result = noteDao.insertNote(note);
            if(result) {
                message = "Note saved.";
            }else{
                message = "Unable to save Note.";

            }
            // The insert result only chooses the message; execution continues to the cleanup below
            // in either case.
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }else{

            AppState.currentNote.text = editor.getText().toString().trim();
            AppState.currentNote.updated = new Date();

            // An emptied note is removed instead of being saved as an empty row.
            // discardNote itself closes the screen, or keeps it and the selection when the delete fails.
            if(AppState.currentNote.text.length() <= 0) {
                this.discardNote(null);
                return;
            } else {
                NoteDao noteDao = new NoteDao(this);
                String message = "";
                boolean result = noteDao.updateNote(AppState.currentNote);
                if(result) {
                    message = "Note updated.";
                }else{
                    message = "Unable to update note.";

                }
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            }

        }

        // Clearing currentNote makes the next opening of this screen start a new note, and -1
        // tells the list that nothing is selected.
        AppState.currentNote = null;
        AppState.selectedIndex = -1;
        this.onBackPressed();

    }

    /**
     * Each colour button in R.layout.tags reads its own background colour. The value is kept in
     * tagColor and, when a row exists, saved at once through updateNote. For a note without a row,
     * tagColor is used later when saveNote inserts it. The card is recoloured immediately in both
     * cases.
     */
    public void tagNote(View view) {

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.tags);
        dialog.setTitle("Choose Tag");

        Button tagRed = (Button) dialog.findViewById(R.id.tag_red);
        tagRed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the button background to be a plain ColorDrawable, or it
                // throws ClassCastException. For example, opaque red 0xFFFF0000 becomes the string
                // "-65536", which Integer.parseInt turns back into the same int for the card.
                ColorDrawable buttonColor = (ColorDrawable) v.getBackground();
                String color = String.valueOf(buttonColor.getColor());
                tagColor = color;
                if(AppState.currentNote!= null){
                    AppState.currentNote.setTag(tagColor);
                    // Only the tag changes; the updated time is left as it was, so tagging does
                    // not reorder the list.
                    NoteDao noteDao = new NoteDao(context);
                    noteDao.updateNote(AppState.currentNote);
                }
                dialog.dismiss();
                noteCard.setCardBackgroundColor(Integer.parseInt(tagColor));
            }
        });
        Button tagOrange = (Button) dialog.findViewById(R.id.tag_orange);
        tagOrange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ColorDrawable buttonColor = (ColorDrawable) v.getBackground();
                String color = String.valueOf(buttonColor.getColor());
                tagColor = color;
                if(AppState.currentNote!= null){
                    AppState.currentNote.setTag(tagColor);
                    NoteDao noteDao = new NoteDao(context);
                    noteDao.updateNote(AppState.currentNote);
                }
                dialog.dismiss();
                noteCard.setCardBackgroundColor(Integer.parseInt(tagColor));
            }
        });

        Button tagYellow = (Button) dialog.findViewById(R.id.tag_yellow);
        tagYellow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ColorDrawable buttonColor = (ColorDrawable) v.getBackground();
                String color = String.valueOf(buttonColor.getColor());
                tagColor = color;
                if(AppState.currentNote!= null){
                    AppState.currentNote.setTag(tagColor);
                    NoteDao noteDao = new NoteDao(context);
                    noteDao.updateNote(AppState.currentNote);
                }
                dialog.dismiss();
                noteCard.setCardBackgroundColor(Integer.parseInt(tagColor));
            }
        });

        Button tagGreen = (Button) dialog.findViewById(R.id.tag_green);
        tagGreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ColorDrawable buttonColor = (ColorDrawable) v.getBackground();
                String color = String.valueOf(buttonColor.getColor());
                tagColor = color;
                if(AppState.currentNote!= null){
                    AppState.currentNote.setTag(tagColor);
                    NoteDao noteDao = new NoteDao(context);
                    noteDao.updateNote(AppState.currentNote);
                }
                dialog.dismiss();
                noteCard.setCardBackgroundColor(Integer.parseInt(tagColor));
            }
        });

        Button tagBlue = (Button) dialog.findViewById(R.id.tag_blue);
        tagBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ColorDrawable buttonColor = (ColorDrawable) v.getBackground();
                String color = String.valueOf(buttonColor.getColor());
                tagColor = color;
                if(AppState.currentNote!= null){
                    AppState.currentNote.setTag(tagColor);
                    NoteDao noteDao = new NoteDao(context);
                    noteDao.updateNote(AppState.currentNote);
                }
                dialog.dismiss();
                noteCard.setCardBackgroundColor(Integer.parseInt(tagColor));
            }
        });

        Button tagPurple = (Button) dialog.findViewById(R.id.tag_purple);
        tagPurple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ColorDrawable buttonColor = (ColorDrawable) v.getBackground();
                String color = String.valueOf(buttonColor.getColor());
                tagColor = color;
                if(AppState.currentNote!= null){
                    AppState.currentNote.setTag(tagColor);
                    NoteDao noteDao = new NoteDao(context);
                    noteDao.updateNote(AppState.currentNote);
                }
                dialog.dismiss();
                noteCard.setCardBackgroundColor(Integer.parseInt(tagColor));
            }
        });

        Button tagGray = (Button) dialog.findViewById(R.id.tag_gray);
        tagGray.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ColorDrawable buttonColor = (ColorDrawable) v.getBackground();
                String color = String.valueOf(buttonColor.getColor());
                tagColor = color;
                if(AppState.currentNote!= null){
                    AppState.currentNote.setTag(tagColor);
                    NoteDao noteDao = new NoteDao(context);
                    noteDao.updateNote(AppState.currentNote);
                }
                dialog.dismiss();
                noteCard.setCardBackgroundColor(Integer.parseInt(tagColor));
            }
        });

        Button tagDefault = (Button) dialog.findViewById(R.id.tag_default);
        tagDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // White is stored as "-1", not "default", so onCreate treats it as an explicit
                // colour when the note is reopened.
                tagColor =  String.valueOf(Color.WHITE);
                if(AppState.currentNote!= null){
                    AppState.currentNote.setTag(tagColor);
                    NoteDao noteDao = new NoteDao(context);
                    noteDao.updateNote(AppState.currentNote);
                }
                dialog.dismiss();
                noteCard.setCardBackgroundColor(Color.WHITE);
            }
        });


        dialog.show();
    }
}

package org.dalvafen.notepad;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

/**
 * Settings screen that reads a number of columns from a text field and stores it in the static
 * AppConstants.noOfColumns.
 */
public class SettingActivity extends Activity {

    EditText columnsEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        columnsEditText = (EditText) findViewById(R.id.noOfColumnEditText);
    }

    public void saveOnClick(View view){
        int columns =  org.dalvafen.notepad.adapter.AppConstants.noOfColumns;
        try {
            // Input such as "abc" or an empty field throws NumberFormatException, which is caught,
            // so the previous value is kept; only the static field is assigned.
            columns = Integer.valueOf(columnsEditText.getText().toString().trim());
        }catch(NumberFormatException ex){
            ex.printStackTrace();
        }
        org.dalvafen.notepad.adapter.AppConstants.noOfColumns = columns;
    }
}

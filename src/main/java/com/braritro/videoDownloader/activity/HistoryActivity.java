/*
 * Reads the single preference string that MainActivity.openLink writes under PREFS and LINKS, with
 * one link per line, and lists each line as a row.
 */
package com.braritro.videoDownloader.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.braritro.videoDownloader.R;

/**
 * Lists the links opened on the main screen, newest first.
 */
public class HistoryActivity extends AppCompatActivity {
    public static final String PREFS = "history";
    public static final String LINKS = "links";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        String links = getSharedPreferences(PREFS, MODE_PRIVATE).getString(LINKS, "");
        ListView list = findViewById(R.id.history_list);
        list.setEmptyView(findViewById(R.id.history_empty));
        // Splitting an empty string yields one empty element, which would show as a blank row; the
        // isEmpty check sends an empty history to the empty view instead.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, links.isEmpty() ? new String[0] : links.split("\n")));
    }
}

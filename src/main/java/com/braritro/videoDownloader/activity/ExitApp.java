/*
 * Confirmation screen. Yes calls finishAffinity, which finishes this activity and the ones below
 * it in the task that share its affinity; no finishes only this screen and returns to the previous
 * one.
 */
package com.braritro.videoDownloader.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.braritro.videoDownloader.R;

/**
 * Asks whether to leave: yes closes the app, no goes back.
 */
public class ExitApp extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        findViewById(R.id.yes).setOnClickListener(v -> finishAffinity());
        findViewById(R.id.no).setOnClickListener(v -> finish());
    }
}

/*
 * Shows the activity's clear button while the watched text holds any non-whitespace character and
 * hides it otherwise, reacting on every text change.
 */
package app.ads2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.braritro.videoDownloader.activity.MainActivity;

public class ClearButtonWatcher implements TextWatcher {

    public final MainActivity activity;
    public ClearButtonWatcher(MainActivity activity) {
        this.activity =activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Trimming makes whitespace-only input count as empty, so "  " still hides the button;
        // activity.clearButton must be set before text changes.
        if (s.toString().trim().length() == 0) {
            activity.clearButton.setVisibility(View.GONE);
        } else {
            activity.clearButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

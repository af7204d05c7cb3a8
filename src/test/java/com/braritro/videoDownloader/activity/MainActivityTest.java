/*
 * Tests MainActivity's search field, link history, stored ad ids and settings panel. setUp resets
 * static state, writes a database with the ids "splash" and "app-open-again", builds the activity
 * and idles one second so work posted during start-up runs.
 */
package com.braritro.videoDownloader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.braritro.videoDownloader.R;
import com.braritro.videoDownloader.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        Screens.reset();
        Screens.database("splash", "app-open-again");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idle(1);
    }

    @Test
    public void clearButtonFollowsTheText() {
        // Text of three spaces hides the button again, so only non-blank text shows it.
        activity.searchField.setText("cats");
        assertEquals(View.VISIBLE, activity.clearButton.getVisibility());
        activity.searchField.setText("   ");
        assertEquals(View.GONE, activity.clearButton.getVisibility());
        activity.searchField.setText("cats");
        activity.clearButton.performClick();
        assertEquals("", activity.searchField.getText().toString());
    }

    @Test
    public void goOpensTheLinkAndKeepsItNewestFirst() {
        activity.searchField.setText("example.com/a");
        activity.searchField.onEditorAction(EditorInfo.IME_ACTION_GO);
        activity.searchField.setText("https://example.com/b");
        activity.searchField.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("https://example.com/b", shadowOf(activity.mainContent).getLastLoadedUrl());
        // Links are kept in one string under HistoryActivity's keys, newest first and separated by
        // newlines: "b" is opened second and comes first.
        assertEquals("https://example.com/b\nhttp://example.com/a", activity.getSharedPreferences(HistoryActivity.PREFS, Context.MODE_PRIVATE).getString(HistoryActivity.LINKS, null));
    }

    @Test
    public void remoteIdsAreStoredAgain() {
        // The value comes from the database written in setUp and is saved to the AdLoad
        // preferences.
        assertEquals("app-open-again", activity.getSharedPreferences("AdLoad", Context.MODE_PRIVATE).getString("APP_OPEN_ADMOB", null));
    }

    @Test
    public void anEmptyConfigNodeLeavesTheStoredIds() throws Exception {
        // This node has no "0" entry; a second MainActivity reads it, and the id saved by the
        // first one must survive.
        Screens.databaseNode("{}");
        Robolectric.buildActivity(MainActivity.class).setup();
        Screens.idle(1);
        assertEquals("app-open-again", activity.getSharedPreferences("AdLoad", Context.MODE_PRIVATE).getString("APP_OPEN_ADMOB", null));
    }

    @Test
    public void settingsOpenOnThisScreenAndBackClosesThemFirst() {
        // The settings open as a fragment of this activity, not as a new screen.
        activity.findViewById(R.id.settings).performClick();
        Screens.idle(1);
        assertTrue(activity.settingsFragment.isAdded());
        // The fragment's view must sit directly inside this activity's settings_container.
        assertTrue(activity.settingsFragment.getView().getParent() == activity.findViewById(R.id.settings_container));
        // The first back closes only the fragment, and the second then finishes the activity.
        activity.onBackPressed();
        Screens.idle(1);
        assertTrue(!activity.settingsFragment.isAdded() && !activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}

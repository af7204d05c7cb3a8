/*
 * Tests the settings panel that MainActivity shows after its settings button is tapped. setUp
 * resets static state, sets a native ad id, builds MainActivity, taps settings and idles one
 * second so the fragment and its views are in place. The click helper taps a view by id and
 * returns the intent this started, or null.
 */
package com.braritro.videoDownloader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.braritro.videoDownloader.R;
import com.braritro.videoDownloader.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.ads.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    private static final String STORE_PAGE = Screens.STORE_PAGE;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        Screens.reset();
        // Set before the activity is built so the settings panel's native ad uses this id.
        AdConfig.nativeAdId = "settings-native";
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        activity.findViewById(R.id.settings).performClick();
        Screens.idle(1);
    }

    /**
     * Taps a view and takes the one intent this started, or null when it started none.
     */
    private Intent click(int id) {
        activity.findViewById(id).performClick();
        return Screens.next();
    }

    @Test
    public void nativeAdShowsWithItsMedia() {
        // The headline is "Ad " followed by the id set in setUp.
        assertEquals("Ad settings-native", ((TextView) activity.findViewById(R.id.ad_headline_backpress)).getText().toString());
        assertNotNull(((ImageView) activity.findViewById(R.id.ad_media_backpress)).getDrawable());
    }

    @Test
    public void switchesStartOnAndKeepTheirState() {
        // With nothing saved yet, all three switches start checked.
        for (int id : new int[]{R.id.vibrateSwitch, R.id.soundSwitch, R.id.adBlockerSwitch}) {
            assertTrue(((Switch) activity.findViewById(id)).isChecked());
        }
        activity.findViewById(R.id.soundSwitch).performClick();
        // The default given here is true, so reading false proves the tap wrote the new state.
        assertFalse(activity.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("soundON", true));
    }

    @Test
    public void historyListsTheOpenedLinks() throws Exception {
        // openLink adds to the history that HistoryActivity reads, newest first, so "two" must be
        // the first item.
        activity.openLink("https://example.com/one");
        activity.openLink("https://example.com/two");
        Intent intent = click(R.id.history);
        // The current activity is passed so that it is paused and stopped as the history screen
        // opens.
        HistoryActivity history = (HistoryActivity) Screens.open(intent, controller).get();
        ListView list = history.findViewById(R.id.history_list);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("https://example.com/two", list.getAdapter().getItem(0));
    }

    @Test
    public void rateOpensTheStoreOrTheWebPage() {
        // Without resolver checks the market: intent is started as it is.
        assertEquals("market://details?id=com.braritro.videoDownloader", click(R.id.rateApp).getDataString());

        // Now market: intents have no handler, so the tap below yields the web-page intent
        // instead.
        Screens.storeWebPageOnly();
        assertEquals(STORE_PAGE, click(R.id.rateApp).getDataString());
    }

    @Test
    public void shareSendsTheMessageWithTheStoreLink() {
        Intent intent = click(R.id.shareApp);
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        // The shared text is the share_msg string, a newline, then the store page.
        assertEquals(activity.getString(R.string.share_msg) + "\n" + STORE_PAGE, intent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void moreAndPrivacyShowNothingYet() {
        // Neither button starts a screen; each only shows the toast.
        click(R.id.moreApp);
        assertEquals("Nothing yet", ShadowToast.getTextOfLatestToast());
        // Cleared so the next check sees the privacy toast, not the previous one.
        ShadowToast.reset();
        click(R.id.privacyPolicy);
        assertEquals("Nothing yet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backClosesTheSettings() {
        // The button's parent holds the "Back" label; texts shows it is the only visible text in
        // that row.
        View back = (View) activity.findViewById(R.id.btn_settings_back).getParent();
        assertEquals(List.of("Back"), Screens.texts(back));
        // A tap on the word reaches the button under it.
        long time = SystemClock.uptimeMillis();
        // A down and an up at the centre of the row make a tap; the check below shows it reaches
        // the back button and closes the panel.
        back.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, back.getWidth() / 2f, back.getHeight() / 2f, 0));
        back.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, back.getWidth() / 2f, back.getHeight() / 2f, 0));
        Screens.idle(1);
        assertFalse(activity.settingsFragment.isAdded());
    }

    @Test
    public void comingBackToTheMainScreenRefreshesItsContentAndClosesTheSettings() {
        // Pausing, stopping and restarting the activity must reload the main content exactly once
        // and remove the settings fragment.
        controller.pause().stop().restart();
        Screens.idle(1);
        assertEquals(1, shadowOf(activity.mainContent).getReloadInvocations());
        assertFalse(activity.settingsFragment.isAdded());
    }
}

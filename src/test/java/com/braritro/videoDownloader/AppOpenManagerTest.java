/*
 * Drives the app-open ad flow through a real activity lifecycle. setUp starts HistoryActivity so
 * that the shared AppOpenManager loads an ad, then sends the app to the background. Each test
 * brings the app back with restart and checks the static isShowingAd and fromSplash flags and
 * which AppOpenAd instance the manager holds.
 */
package com.braritro.videoDownloader;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.braritro.videoDownloader.activity.HistoryActivity;
import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.ads.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    private AppOpenManager manager;
    private ActivityController<HistoryActivity> screen;

    @Before
    public void setUp() {
        Screens.reset();
        AdConfig.appOpenAdId = "open-unit";
        manager = VDApp.instance.appOpenManager;
        screen = Robolectric.buildActivity(HistoryActivity.class).setup();
        Screens.idle(1);
        assertNotNull(manager.appOpenAd);
        // Pausing and stopping the only activity puts the app in the background, so the next
        // restart counts as a return to the foreground.
        screen.pause().stop();
    }

    @Test
    public void shownWhenTheAppComesBackThenFetchedAgain() {
        AppOpenAd shown = manager.appOpenAd;
        screen.restart();
        assertTrue(AppOpenManager.isShowingAd);
        Screens.idle(1);
        assertFalse(AppOpenManager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        // A different instance shows the shown ad was dropped and another fetched after it closed.
        assertNotSame(shown, manager.appOpenAd);
    }

    @Test
    public void notShownOnTheStartThatTheSplashMade() {
        AppOpenAd loaded = manager.appOpenAd;
        AppOpenManager.fromSplash = true;
        screen.restart();
        Screens.idle(1);
        // The splash-made start clears the flag and leaves the loaded ad unused.
        assertFalse(AppOpenManager.isShowingAd || AppOpenManager.fromSplash);
        assertSame(loaded, manager.appOpenAd);
    }
}

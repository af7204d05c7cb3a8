/*
 * Tests SplashActivitynew's ad loading and its hand-off to StartActivity with database ids, a
 * malformed node, offline cached ids and no ids. Online cases write a database file, and offline
 * ones clear the active network and save ids in AdLoad preferences. Each test then builds the
 * splash, idles the main looper in steps and checks when StartActivity is started.
 */
package com.braritro.videoDownloader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.braritro.videoDownloader.AppOpenManager;
import com.braritro.videoDownloader.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class SplashActivitynewTest {
    /**
     * The application context, whose preferences and connectivity service the splash also reads.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Screens.reset();
    }

    /**
     * A null active network makes the device look offline; commit writes at once, so the ids are
     * saved before the splash is built.
     */
    private void offline(String splashId, String appOpenId) {
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        context.getSharedPreferences("AdLoad", Context.MODE_PRIVATE).edit()
                .putString("INTERSTIAL_SPLASH_ADMOB", splashId).putString("APP_OPEN_ADMOB", appOpenId).commit();
    }

    /**
     * Takes the next started intent and expects StartActivity; if nothing was started the call on
     * null fails the test.
     */
    private static void assertStartOpens() {
        Intent next = Screens.next();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void remoteIdsAreStoredAndTheSplashInterstitialShowsAfterTheWait() throws Exception {
        Screens.database("splash-unit", "open-unit");
        SplashActivitynew splash = Robolectric.buildActivity(SplashActivitynew.class).setup().get();
        Screens.idle(1);
        assertTrue(AdConfig.configLoaded);
        assertEquals("splash-unit", AdConfig.splashInterstitialAdId);
        assertEquals("open-unit", context.getSharedPreferences("AdLoad", Context.MODE_PRIVATE).getString("APP_OPEN_ADMOB", null));
        assertTrue(splash.adLoaded);
        assertTrue(splash.interstitialAd.isLoaded());

        // At 1 + 8 = 9 seconds nothing has started yet; by 9 + 2 = 11 seconds StartActivity has,
        // so the hand-off falls between 9 and 11 seconds of looper time.
        Screens.idle(8);
        assertNull(Screens.next());
        Screens.idle(2);
        assertStartOpens();
        assertFalse(AppOpenManager.isShowingAd);
    }

    @Test
    public void aConfigNodeThatIsNoMapIsSkippedAndStartOpensWhenThePollEnds() throws Exception {
        // The "0" entry is a string, not a map of ids, so no ids are loaded.
        Screens.databaseNode("{\"0\":\"ids\"}");
        Robolectric.buildActivity(SplashActivitynew.class).setup();
        // After 1 + 299 = 300 seconds nothing has started, and by 302 seconds StartActivity has;
        // the splash waits about that long before giving up on the config.
        Screens.idle(299);
        assertFalse(AdConfig.configLoaded);
        assertNull(Screens.next());
        Screens.idle(2);
        assertStartOpens();
    }

    @Test
    public void offlineTheCachedIdsAreUsed() {
        // Only the splash id is cached, and the app-open id is empty.
        offline("cached-splash", "");
        SplashActivitynew splash = Robolectric.buildActivity(SplashActivitynew.class).setup().get();
        Screens.idle(1);
        assertTrue(AdConfig.useFallback);
        assertEquals("cached-splash", AdConfig.splashInterstitialAdId);
        assertTrue(splash.interstitialAd.isLoaded());
    }

    @Test
    public void withNoIdsBothAdsFailAndStartOpensAfterTheWait() {
        // With no ids, the app-open load callback is made but no ad results, yet StartActivity
        // still opens by 11 seconds, and AppOpenManager.fromSplash is set.
        offline("", "");
        SplashActivitynew splash = Robolectric.buildActivity(SplashActivitynew.class).setup().get();
        Screens.idle(1);
        assertNotNull(splash.appOpenLoadCallback);
        assertNull(splash.appOpenAd);
        assertNull(Screens.next());
        Screens.idle(10);
        assertStartOpens();
        assertTrue(AppOpenManager.fromSplash);
    }

    @Test
    public void whenTheSplashAdFailsTheAppOpenAdIsShownBeforeStart() {
        // The splash id is empty but the app-open id is present, so the app-open ad loads and
        // adLoaded is true even though the splash ad fails.
        offline("", "open-unit");
        SplashActivitynew splash = Robolectric.buildActivity(SplashActivitynew.class).setup().get();
        Screens.idle(1);
        assertNotNull(splash.appOpenAd);
        assertTrue(splash.adLoaded);
        Screens.idle(10);
        assertStartOpens();
    }
}

/*
 * Holds static helpers shared by the tests and AppStart. reset clears ad ids, flags, views and the
 * database property. database and databaseNode write a new temp JSON file and point the property
 * at it, so they must follow reset, which clears the property. idle moves the paused main looper's
 * clock so delayed posts run. next takes one started intent, and open builds the activity it names
 * in the Android start order.
 */
package com.braritro.videoDownloader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ads.AdConfig;
import app.ads.BackPressAdManager;

/**
 * Drives the app as Android would: the main looper's time, the activities that it starts, the
 * texts on a screen. Also resets the app's static state between tests.
 */
public final class Screens {
    /**
     * Tests compare rate and share intents against this exact string.
     */
    public static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.braritro.videoDownloader";

    /**
     * Each test's setUp calls this first, so ad ids, flags and views left in static fields by an
     * earlier test don't reach the next one.
     */
    public static void reset() {
        // The chained assignments give every field the same empty string, since each assignment
        // yields the value assigned.
        AdConfig.bannerAdId = AdConfig.nativeAdId = AdConfig.nativeSmallAdId = AdConfig.interstitialAdId = "";
        AdConfig.splashInterstitialAdId = AdConfig.appOpenAdId = AdConfig.fbOrAdmob = "";
        AdConfig.configLoaded = AdConfig.useFallback = false;
        BackPressAdManager.nativeAd = null;
        BackPressAdManager.adConfig = null;
        AppOpenManager.isShowingAd = AppOpenManager.fromSplash = false;
        System.clearProperty("firebase.database.file");
    }

    /** Points the database setting at a new file holding the ad ids node with these ids. */
    public static void database(String splashId, String appOpenId) throws Exception {
        // Only the splash and app-open ids vary, and the others are fixed. For example,
        // database("splash", "app-open-again") gives {"Video_Downloader_SM":{"0":{...,
        // "INTERSTIAL_SPLASH_ADMOB":"splash", "APP_OPEN_ADMOB":"app-open-again", ...}}}. The ids
        // are pasted in without escaping, so they must contain no quote or backslash.
        String ids = "{\"BANNER_ADMOB\":\"banner\",\"NATIVE_ADMOB\":\"native\",\"NATIVE_SMALL_ADMOB\":\"small\","
                + "\"INTERSTIAL_ADMOB\":\"interstitial\",\"INTERSTIAL_SPLASH_ADMOB\":\"" + splashId
                + "\",\"APP_OPEN_ADMOB\":\"" + appOpenId + "\",\"FBORADMOB\":\"admob\"}";
        // The ids map sits under the key "0" inside the app's node.
        databaseNode("{\"0\":" + ids + "}");
    }

    /** Points the database setting at a new file whose Video_Downloader_SM node is this JSON. */
    public static void databaseNode(String node) throws Exception {
        // Every call makes a new file, so tests never share or overwrite each other's database.
        File file = File.createTempFile("database", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), ("{\"Video_Downloader_SM\":" + node + "}").getBytes(StandardCharsets.UTF_8));
        System.setProperty("firebase.database.file", file.getPath());
    }

    /** Lets only resolvable intents start, with a browser for the store's web page and none for market:. */
    public static void storeWebPageOnly() {
        // With checks on, Robolectric's startActivity throws ActivityNotFoundException for an
        // intent that no registered activity resolves, so the market: intent fails while the one
        // below succeeds.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        // Only an intent matching this action and exact web-page uri resolves; the rate tests show
        // the app then starts this web-page intent instead.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE)), browser);
    }

    public static void idle(long seconds) {
        // idleFor advances the looper clock by the whole span and runs every task that falls due,
        // so idle(10) runs anything posted with a delay of up to ten seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The latest activity that the app has started and no call here has taken yet, or null. */
    public static Intent next() {
        // The returned intent is removed from Robolectric's record, so calling again gives another
        // started intent or null; tests use that to check that exactly one intent was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the activity that the intent names, as Android would, pausing and stopping the one before. */
    @SuppressWarnings("unchecked")
    public static ActivityController<? extends Activity> open(Intent intent, ActivityController<? extends Activity> previous) throws ClassNotFoundException {
        // The old screen is paused before the new one is created and stopped only after the new
        // one is resumed, as Android orders it; previous may be null.
        if (previous != null) {
            previous.pause();
        }
        // The intent must name an explicit component whose class is an Activity; an implicit
        // intent has no component, and getComponent would then give null.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // The intent is passed on so that the new activity's getIntent sees its extras.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        if (previous != null) {
            previous.stop();
        }
        return controller;
    }

    /** The texts of the shown text views and buttons. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // isShown is false when the view or any ancestor isn't visible, so hidden texts and empty
        // texts are skipped.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // The walk is depth-first, listing a parent's text before its children's, in child order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}

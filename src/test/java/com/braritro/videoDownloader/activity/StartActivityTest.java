/*
 * Tests StartActivity's ads and buttons. setUp resets static state, gives native, banner and
 * interstitial ids, builds the activity and idles one second so the ads load.
 * assertOpensThroughTheInterstitial taps a button, checks that nothing starts at once, idles one
 * second and then expects the named screen.
 */
package com.braritro.videoDownloader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braritro.videoDownloader.R;
import com.braritro.videoDownloader.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.AdConfig;
import app.ads.BackPressAdManager;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    private StartActivity activity;

    @Before
    public void setUp() {
        Screens.reset();
        AdConfig.nativeAdId = "native-unit";
        AdConfig.bannerAdId = "banner-unit";
        AdConfig.interstitialAdId = "interstitial-unit";
        activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        Screens.idle(1);
    }

    /**
     * Also checks that the interstitial is loaded again afterwards, so the next button in the same
     * test can go through it too.
     */
    private void assertOpensThroughTheInterstitial(int button, Class<?> screen) {
        activity.findViewById(button).performClick();
        // Nothing starts on the tap itself; the screen follows only after a second of looper time.
        assertNull(Screens.next());
        Screens.idle(1);
        assertEquals(screen.getName(), Screens.next().getComponent().getClassName());
        assertTrue(activity.adManager.interstitial.isLoaded());
    }

    @Test
    public void nativeAdAndBannerShow() {
        assertEquals("Ad native-unit", ((TextView) activity.findViewById(R.id.ad_headline_backpress)).getText().toString());
        assertEquals("Sponsored by native-unit", ((TextView) activity.findViewById(R.id.ad_body_backpress)).getText().toString());
        assertEquals("Open native-unit", ((TextView) activity.findViewById(R.id.ad_call_to_action_backpress)).getText().toString());
        // The static BackPressAdManager.adConfig holds the banner view, and it must sit in
        // relative_bottom.
        assertSame(activity.findViewById(R.id.relative_bottom), BackPressAdManager.adConfig.getParent());
        assertEquals("Ad: banner-unit", ((TextView) ((ViewGroup) activity.findViewById(R.id.relative_bottom)).getChildAt(0)).getText());
    }

    @Test
    public void buttonsOpenTheirScreensThroughTheInterstitial() {
        assertOpensThroughTheInterstitial(R.id.start, MainActivity.class);
        assertOpensThroughTheInterstitial(R.id.creation, CreationActivity.class);
        assertOpensThroughTheInterstitial(R.id.back_btn, ExitApp.class);
        // The back key starts ExitApp at once, with no idle and no interstitial step.
        activity.onBackPressed();
        assertEquals(ExitApp.class.getName(), Screens.next().getComponent().getClassName());
    }

    @Test
    public void withNoInterstitialTheScreenOpensAtOnce() {
        // reset clears the interstitial id given in setUp, so the rebuilt activity has no
        // interstitial and its tap starts MainActivity at once.
        Screens.reset();
        activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        Screens.idle(1);
        activity.findViewById(R.id.start).performClick();
        assertEquals(MainActivity.class.getName(), Screens.next().getComponent().getClassName());
    }

    @Test
    public void rateOpensTheStorePage() {
        activity.findViewById(R.id.rateapp).performClick();
        Intent intent = Screens.next();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The market: uri is tried first; Screens.storeWebPageOnly below makes it unresolvable.
        assertEquals("market://details?id=com.braritro.videoDownloader", intent.getDataString());

        // With no store app, the web page opens instead.
        Screens.storeWebPageOnly();
        activity.findViewById(R.id.rateapp).performClick();
        assertEquals(Screens.STORE_PAGE, Screens.next().getDataString());
    }
}

/*
 * Shows the back-press ads: an interstitial and a native ad. initAds initializes the ads SDK and
 * requests the first interstitial. showInterstitial shows that interstitial when it is loaded, and
 * in both cases ends by calling the caller's onComplete. loadNativeAd fills the activity's
 * back-press ad area and keeps the loaded ad in a static field, so later calls, from any instance
 * or activity, reuse it without a new request. populateNativeAd binds that ad's assets into the
 * NativeAdView.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.nh;
import com.braritro.videoDownloader.R;

import java.util.Objects;

import z4.b01;
import z4.bz0;
import z4.iz0;
import z4.j21;
import z4.m21;
import z4.mm;
import z4.n01;
import z4.pb;
import z4.rb;
import z4.w8_2;
import z4.yz0;

public class BackPressAdManager {

    public static AdView adConfig;

    /**
     * Static cache shared by all instances. A successful load sets it, loadNativeAd reuses it
     * while it is non-null, and a click clears it so that a fresh ad is requested.
     */
    public static NativeAd nativeAd = null;
    public void initAds(Context context) {


        // The completion listener is empty, so nothing waits for initialization; the interstitial
        // request below is issued straight away.
        nh.f().c(context, null, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        // The interstitial is created and its first request issued here. showInterstitial only
        // shows it when isLoaded() returns true.
        interstitial = new InterstitialAd(context);
        interstitial.setAdUnitId(AdConfig.interstitialAdId);
        interstitial.loadAd(new AdRequest.Builder().build());

    }
    /**
     * Stays null until initAds runs. showInterstitial handles null the same way as not loaded, by
     * calling onComplete at once.
     */
    public InterstitialAd interstitial;

    /**
     * onComplete runs on both paths: at once when nothing is shown, otherwise from the onAdClosed
     * callback after display.
     */
    public void showInterstitial(InterstitialCallback interstitialCallback) {
        if (interstitial != null && interstitial.isLoaded()) {
            interstitial.setAdListener(new AdListener() {

                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdClosed() {
                    interstitialCallback.onComplete();
                    // Requests the next interstitial after the completion callback has run, so a
                    // later showInterstitial call can show an ad again.
                    interstitial.loadAd(new AdRequest.Builder().build());
                }
            });
            // The listener is attached before show(), so the completion callback is in place first.
            interstitial.show();
        } else {
            interstitialCallback.onComplete();
        }

    }


    /**
     * With a cached ad it binds at once. Otherwise it builds a loader, registers load and event
     * listeners, and sends one request; binding then happens in the load listener. The activity
     * must contain the shimmer container, ad layout and ad view ids, because the looked-up views
     * are used directly.
     */
    public final void loadNativeAd(Activity activity) {

        final ShimmerFrameLayout container = activity.findViewById(R.id.shimmer_view_container_backpress);
        final LinearLayout linearLayoutAdView = activity.findViewById(R.id.linear_ads_shows_backpress);

        if (nativeAd == null) {
            // Both the shimmer container and the ad layout start hidden, even though shimmering
            // starts. Nothing becomes visible until the load listener shows the ad layout.
            container.setVisibility(View.GONE);
            linearLayoutAdView.setVisibility(View.GONE);
            container.startShimmer();

            String adUnitId = AdConfig.nativeAdId;
            mm client = b01.j.b;
            w8_2 adapterCreator = new w8_2();
            Objects.requireNonNull(client);
            // Creates the builder for the configured native ad unit. The listeners below are
            // registered on it, and a2 turns it into the loader.
            n01 builder = (n01) new yz0(client, activity, adUnitId, adapterCreator).b(activity, false);

            NativeAd.OnNativeAdLoadedListener loadedListener = new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    // Stored before binding, so a later loadNativeAd call takes the cached branch.
                    BackPressAdManager.nativeAd = nativeAd;
                    Log.e("admob.....", "Loading: ");

                    container.stopShimmer();
                    container.setVisibility(View.GONE);
                    linearLayoutAdView.setVisibility(View.VISIBLE);

                    populateNativeAd(BackPressAdManager.nativeAd, activity.findViewById(R.id.ad_view_backpress));
                }
            };
            // If registering the listener fails, the failure is only logged and the loader is
            // still built.
            try {
                builder.T1(new rb(loadedListener));
            } catch (RemoteException e) {
                o.b_2.k("Failed to add google native ad listener", e);
            }

            AdListener adListener = new AdListener() {
                @Override
                public void onAdClicked() {
                    // A click drops the cached ad and calls loadNativeAd again. Because nativeAd
                    // is now null, that call takes the loading branch and requests a replacement.
                    nativeAd = null;
                    container.startShimmer();

                    container.setVisibility(View.GONE);
                    linearLayoutAdView.setVisibility(View.GONE);
                    loadNativeAd(activity);
                    Log.e("admob.....", "onAdClicked: ");
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // Both views stay hidden and nativeAd stays null, so the next loadNativeAd
                    // call requests again.
                    container.setVisibility(View.GONE);
                    linearLayoutAdView.setVisibility(View.GONE);
                    Log.e("admob.....", "onAdFailedToLoad: "+adError);
                }
            };
            try {
                builder.G2(new bz0(adListener));
            } catch (RemoteException e) {
                o.b_2.k("Failed to set AdListener.", e);
            }

            AdLoader adLoader;
            try {
                // If the loader cannot be built there is nothing to send a request with, so the
                // method returns with both views hidden.
                adLoader = new AdLoader(activity, builder.a2());
            } catch (RemoteException e) {
                o.b_2.j("Failed to build AdLoader.", e);
                return;
            }


            // The request carries one fixed string added to the builder's d list. A failure to
            // send it is only logged.
            m21 requestBuilder = new m21();
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            j21 request = new j21(requestBuilder);
            try {
                adLoader.loader.N0(iz0.a(adLoader.context, request));
            } catch (RemoteException e) {
                o.b_2.j("Failed to load ad.", e);
            }

        } else {
            // Cached path: no request is made, and the stored ad is bound into this activity's ad
            // view.
            container.stopShimmer();
            container.setVisibility(View.GONE);
            linearLayoutAdView.setVisibility(View.VISIBLE);
            populateNativeAd(nativeAd, activity.findViewById(R.id.ad_view_backpress));
        }
    }

    /**
     * Registers the media, headline, body, call-to-action and icon views on adView, fills them
     * from the ad, and attaches the ad last. The ad must be a pb, because the text lookups cast it
     * to that type.
     */
    public void populateNativeAd(NativeAd nativeAd, NativeAdView adView) {


        MediaView adMedia = adView.findViewById(R.id.ad_media_backpress);
        adView.setMediaView(adMedia);

        if (adView.getMediaView() != null) {
            adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        }

        adMedia.setImageScaleType(ImageView.ScaleType.CENTER_CROP);

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline_backpress));
        adView.setBodyView(adView.findViewById(R.id.ad_body_backpress));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action_backpress));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon_backpress));

        View headlineView = adView.getHeadlineView();
        Objects.requireNonNull(headlineView);
        pb nativeAdImpl = (pb) nativeAd;
        Objects.requireNonNull(nativeAdImpl);
        // Each text asset is read in its own try. A RemoteException is logged and leaves that text
        // null, so one failing asset does not stop the rest of the binding.
        String headline;
        try {
            headline = nativeAdImpl.a.e();
        } catch (RemoteException e) {
            o.b_2.j("", e);
            headline = null;
        }
        ((TextView) headlineView).setText(headline);

        View bodyView = adView.getBodyView();
        Objects.requireNonNull(bodyView);
        String body;
        try {
            body = nativeAdImpl.a.f();
        } catch (RemoteException e) {
            o.b_2.j("", e);
            body = null;
        }
        ((TextView) bodyView).setText(body);

        TextView callToActionView = (TextView) adView.getCallToActionView();
        String callToAction = null;
        try {
            callToAction = nativeAdImpl.a.g();
        } catch (RemoteException e) {
            o.b_2.j("", e);
        }
        callToActionView.setText(callToAction);

        // With no icon object the icon view is hidden. Otherwise its drawable is set and the view
        // is made visible, which undoes a hide left from an earlier ad.
        if (nativeAdImpl.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAdImpl.c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }


        // Called only after every asset view is registered and filled.
        adView.setNativeAd(nativeAd);
    }
}

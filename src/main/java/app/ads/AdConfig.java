/*
 * Holds the ad unit ids and load flags as shared static state that other code fills and reads, and
 * checks whether the device is online. Every id starts as an empty string until something sets it.
 */
package app.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The ad unit ids, filled from the remote config or from the "AdLoad" preferences.
 */
public class AdConfig {
    public static String bannerAdId = "";
    public static String nativeAdId = "";
    public static String nativeSmallAdId = "";
    public static String interstitialAdId = "";
    public static String splashInterstitialAdId = "";
    public static String appOpenAdId = "";
    public static String fbOrAdmob = "";

    public static boolean configLoaded = false;
    public static boolean useFallback = false;

    /**
     * True when the device has a connected network, so the remote config can be fetched.
     */
    public static boolean isRemoteConfigured(Context context) {
        // Returns false when no network is active, because getActiveNetworkInfo then returns null;
        // a network that is still connecting also gives false.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}

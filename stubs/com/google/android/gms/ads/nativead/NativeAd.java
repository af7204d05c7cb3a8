// Stand-in for the ads SDK's NativeAd: its media content and its loaded listener.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.MediaContent;

/**
 * The SDK's NativeAd has many more getters.
 */
public abstract class NativeAd {
    public abstract MediaContent getMediaContent();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}

// Stand-in for the ads SDK's wrapper of a native ad loaded listener.
package z4;

import com.google.android.gms.ads.nativead.NativeAd;

public class rb {
    public final NativeAd.OnNativeAdLoadedListener a;

    public rb(NativeAd.OnNativeAdLoadedListener listener) {
        a = listener;
    }
}

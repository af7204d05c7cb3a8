// Stand-in for the ads SDK's wrapper of an AdListener.
package z4;

import com.google.android.gms.ads.AdListener;

public class bz0 {
    public final AdListener a;

    public bz0(AdListener listener) {
        a = listener;
    }
}

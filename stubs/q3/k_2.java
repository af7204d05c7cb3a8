// Stand-in for the ads SDK's InterstitialAd: d sets the ad unit, b loads, c sets the listener,
// a tells whether an ad is loaded, f shows it (opened now, closed posted).
package q3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class k_2 {
    public String adUnitId;
    public b_2 listener;
    public boolean loaded;

    public k_2(Context context) {
    }

    public void d(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void b(d_2 request) {
        d_2.load(adUnitId, () -> {
            loaded = true;
            if (listener != null) {
                listener.y();
            }
        }, error -> {
            if (listener != null) {
                listener.t(error);
            }
        });
    }

    public void c(b_2 listener) {
        this.listener = listener;
    }

    public boolean a() {
        return loaded;
    }

    public void f() {
        if (loaded) {
            loaded = false;
            listener.z();
            new Handler(Looper.getMainLooper()).post(listener::c);
        }
    }
}

// Stand-in for the ads SDK's AdRequest (no server): a request for a non-empty ad unit id is filled,
// one for an empty id gets no fill; the outcome is posted on the main looper.
package q3;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;

import java.util.function.Consumer;

public class d_2 {
    public d_2(a_2 builder) {
    }

    public static class a_2 {
    }

    public static void load(String adUnitId, Runnable filled, Consumer<LoadAdError> failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                failed.accept(new LoadAdError(3, "No fill."));
            } else {
                filled.run();
            }
        });
    }
}

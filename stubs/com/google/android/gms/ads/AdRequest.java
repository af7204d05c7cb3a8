// Stand-in for the ads SDK's AdRequest with its builder (no server): a request for a non-empty ad
// unit id is filled, one for an empty id gets no fill; the outcome is posted on the main looper.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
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

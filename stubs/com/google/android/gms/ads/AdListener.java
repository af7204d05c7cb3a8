// Stand-in for the ads SDK's AdListener: the obfuscated callbacks call the named ones.
package com.google.android.gms.ads;

public abstract class AdListener extends q3.b_2 {
    public void onAdClosed() {
    }

    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    @Override
    public final void c() {
        onAdClosed();
    }

    @Override
    public final void n() {
        onAdClicked();
    }

    @Override
    public final void t(q3.l_2 adError) {
        onAdFailedToLoad((LoadAdError) adError);
    }

    @Override
    public final void y() {
        onAdLoaded();
    }

    @Override
    public final void z() {
        onAdOpened();
    }
}

package app.ads;

import com.braritro.videoDownloader.AppOpenManager;

import e2.p_2;

/**
 * b() discards the used ad and fetches a new one; isShowingAd stays true between e() and b().
 */
public class AppOpenCallback extends p_2 {

    public final AppOpenManager appOpenManager;

    @Override
    public void b() {
        appOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        appOpenManager.fetchAd();
    }

    @Override
    public void e() {
        AppOpenManager.isShowingAd = true;
    }

    public AppOpenCallback(AppOpenManager appOpenManager1) {
        super(1);
        appOpenManager = appOpenManager1;
    }

    @Override
    public void c(q3.a_2 loadAdError) {
    }

}

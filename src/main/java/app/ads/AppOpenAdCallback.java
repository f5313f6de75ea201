package app.ads;

import com.renmebex.cropimage.ad.AppOpenManager;

import g.g.b.b.a.l;

/**
 * The app open ad callback
 */
public class AppOpenAdCallback extends l {
    public final AppOpenManager manager;

    /**
     * Make an app open ad callback
     *
     * @param manager the manager
     */
    public AppOpenAdCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    // the ad was dismissed: drop it and load the next one
    @Override
    public void a() {
        // The spent ad and the static showing flag are cleared before loadAd is called.
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }

    // the ad failed to show
    @Override
    public void b(g.g.b.b.a.a adError) {

    }

    // the ad was shown
    @Override
    public void c() {
        // The flag is static, so every manager shares it.
        AppOpenManager.isShowingAd = true;
    }


};

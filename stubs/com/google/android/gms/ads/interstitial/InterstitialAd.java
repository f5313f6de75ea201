/* Stand-in for the Mobile Ads SDK's interstitial ad. */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import g.g.b.b.a.f_2;
import g.g.b.b.a.l;
import g.g.b.b.a.m;

/** A full-screen ad loaded for an ad unit. */
public class InterstitialAd {

    /** The ad's text, built from its ad unit id and request. */
    public final String text;
    private l callback;

    private InterstitialAd(String text) {
        this.text = text;
    }

    /** Loads an ad and hands it to the callback on the main thread. */
    public static void load(Context context, String adUnitId, f_2 request, LoadCallback callback) {
        InterstitialAd ad = new InterstitialAd("Interstitial ad for " + adUnitId + ", request " + request.a.a);
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(ad));
    }

    public void setFullScreenContentCallback(l callback) {
        this.callback = callback;
    }

    /** Shows the ad: its callback hears it shown, then dismissed. */
    public void show(Activity activity) {
        callback.c();
        callback.a();
    }

    /** Hears an interstitial load. */
    public abstract static class LoadCallback {

        public void onAdLoaded(InterstitialAd ad) {
        }

        public void onAdFailedToLoad(m error) {
        }
    }
}

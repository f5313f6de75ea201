/*
 * Hands the crop result back once the ad finishes. Two overrides clear the activity's interstitial
 * reference, finish the activity held by adHolder and deliver the activity's pending result. The
 * third override only logs.
 */
package app.crop;

import android.util.Log;

import app.ads.AdGate;

import com.renmebex.cropimage.crop.CropImageActivity;

import g.g.b.b.a.l;

/**
 * The callback for the ads
 */
public class AdCallback extends l {
    public final CropImageActivity activity;
    public final g.e.a.b.a adHolder;

    public AdCallback(CropImageActivity activity, g.e.a.b.a adHolder) {
        this.activity = activity;
        this.adHolder = adHolder;
    }

    @Override
    public void a() {
        activity.interstitialAd = null;
        Log.d("CropActivity", "The ad was dismissed.");
        ((AdHolder) adHolder).activity.finish();
        AdGate.isEnabled();
        activity.deliverResult(activity.pendingResult);
    }

    @Override
    public void b(g.g.b.b.a.a adError) {
        activity.interstitialAd = null;
        Log.d("CropActivity", "The ad failed to show.");
        ((AdHolder) adHolder).activity.finish();
        AdGate.isEnabled();
        activity.deliverResult(activity.pendingResult);
    }

    @Override
    public void c() {
        Log.d("CropActivity", "The ad was shown.");
    }
}

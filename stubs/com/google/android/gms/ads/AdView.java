/* Stand-in for the Mobile Ads SDK's banner view. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import g.g.b.b.a.f_2;

/** A banner: loading it shows an ad built from its ad unit id. */
public class AdView extends FrameLayout {

    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /** Loads a banner for the request; it replaces the shown one on the main thread. */
    public void a(f_2 request) {
        String text = "Banner ad for " + adUnitId + ", request " + request.a.a;
        new Handler(Looper.getMainLooper()).post(() -> {
            TextView view = new TextView(getContext());
            view.setText(text);
            removeAllViews();
            addView(view);
        });
    }
}

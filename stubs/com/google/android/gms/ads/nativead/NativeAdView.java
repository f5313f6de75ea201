/* Stand-in for the Mobile Ads SDK's native ad view. */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.audio.ix;

import g.g.b.b.a.d0.b;

/** The view of a native ad: its asset views and the ad it shows. */
public class NativeAdView extends FrameLayout {

    /** The ad shown, or null. */
    public ix l;
    private View headline;
    private View body;
    private View icon;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) {
        headline = view;
    }

    public View getHeadlineView() {
        return headline;
    }

    public void setBodyView(View view) {
        body = view;
    }

    public View getBodyView() {
        return body;
    }

    public void setIconView(View view) {
        icon = view;
    }

    public View getIconView() {
        return icon;
    }

    public void setNativeAd(b ad) {
        l = new ix(ad);
    }
}

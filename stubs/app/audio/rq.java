/* Stand-in for the Mobile Ads SDK's client API, with the ad service it talks to. */
package app.audio;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

/** Answers ad requests with ads built from the ad unit id and the request's number. */
public final class rq {

    /** An app-open ad. */
    public ek a(String adUnitId, ct request) {
        return new ek("App-open ad for " + adUnitId + ", request " + request.a);
    }

    /** A native ad; its icon's colour comes from the ad unit id. */
    public m70 b(String adUnitId, ct request) {
        return new m70("Ad " + adUnitId, "Native ad for " + adUnitId + ", request " + request.a,
                new ColorDrawable(Color.HSVToColor(new float[]{Math.floorMod(adUnitId.hashCode(), 360), .6f, .8f})));
    }
}

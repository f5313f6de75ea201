/* Stand-in for the Mobile Ads SDK's native ad loader builder. */
package app.audio;

import android.content.Context;

/** Builds the loader of native ads for an ad unit. */
public final class mq {

    private final rq api;
    private final String adUnitId;

    public mq(rq api, Context context, String adUnitId, r40 adapters) {
        this.api = api;
        this.adUnitId = adUnitId;
    }

    public jr d(Context context, boolean remote) {
        return new jr(api, adUnitId);
    }
}

/* Stand-in for the Mobile Ads SDK's app-open ad manager builder. */
package app.audio;

import android.content.Context;

/** Builds the manager that loads app-open ads for an ad unit. */
public final class iq {

    private final rq api;
    private final String adUnitId;

    public iq(rq api, Context context, tp size, String adUnitId, r40 adapters) {
        this.api = api;
        this.adUnitId = adUnitId;
    }

    public nr d(Context context, boolean remote) {
        return new nr(api, adUnitId);
    }
}

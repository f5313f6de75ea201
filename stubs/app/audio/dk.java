/* Stand-in for the Mobile Ads SDK's app-open load listener. */
package app.audio;

import g.g.b.b.a.v.a;

/** Carries the app's load callback for an ad unit to the manager. */
public final class dk {

    public final a.a_2 a;

    public dk(a.a_2 callback, String adUnitId) {
        this.a = callback;
    }
}

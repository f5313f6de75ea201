/* Stand-in for the Mobile Ads SDK's ad listener wrapper. */
package app.audio;

import g.g.b.b.a.c;

/** Carries the app's ad listener; the stand-in's loads don't fail, so it keeps none. */
public final class kp {

    public kp(c listener) {
    }
}

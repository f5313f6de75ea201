/* Stand-in for the Mobile Ads SDK's native ad listener wrapper. */
package app.audio;

import g.g.b.b.a.d0.b;

/** Carries the app's native ad listener to the loader. */
public final class o70 {

    public final b.b_2 a;

    public o70(b.b_2 listener) {
        this.a = listener;
    }
}

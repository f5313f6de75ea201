/* Stand-in for the Mobile Ads SDK's app-open ad. */
package g.g.b.b.a.v;

import g.g.b.b.a.m;

/** An app-open ad. */
public abstract class a {

    /** Hears an app-open ad load. */
    public abstract static class a_2 {

        /** The ad was loaded. */
        public abstract void b(a ad);

        /** The ad failed to load. */
        public abstract void a(m error);
    }
}

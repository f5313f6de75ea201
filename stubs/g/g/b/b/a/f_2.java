/* Stand-in for the Mobile Ads SDK's ad request. */
package g.g.b.b.a;

import app.audio.ct;

/** An ad request. */
public class f_2 {

    /** The data the request sends. */
    public final ct a = new ct();
}

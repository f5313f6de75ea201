/* Stand-in for the Mobile Ads SDK's video options parcel. */
package app.audio;

import g.g.b.b.a.t;

/** Video options as sent; the stand-in's ads have no video, so it keeps none. */
public final class bu {

    public bu(t options) {
    }
}

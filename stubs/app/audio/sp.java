/* Stand-in for the Mobile Ads SDK's request parcel factory. */
package app.audio;

import android.content.Context;

/** Turns request data into what is sent to the ad service. */
public final class sp {

    public static final sp a = new sp();

    /** The request as sent; the stand-in service takes the data as it is. */
    public ct a(Context context, ct data) {
        return data;
    }
}

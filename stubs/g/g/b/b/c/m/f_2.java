/* Stand-in for the Mobile Ads SDK's client logger. */
package g.g.b.b.c.m;

import android.util.Log;

/** Logs the SDK's errors. */
public final class f_2 {

    private static final String TAG = "Ads";

    public static void R3(String message, Throwable e) {
        Log.e(TAG, message, e);
    }

    public static void s3(String message, Throwable e) {
        Log.e(TAG, message, e);
    }

    public static void I3(String message, Throwable e) {
        Log.w(TAG, message, e);
    }
}

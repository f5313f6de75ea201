package app.common.util;

import android.os.SystemClock;

/**
 * Ad frequency cap: shouldShow(n) allows once per n seconds, so AppOpenManager (n = 70) shows or
 * loads an app-open ad on at most one return to the app per 70 s.
 */
public final class AdFrequency {

    /** SystemClock.elapsedRealtime() of the last allowed call; -1 before the first. */
    public static long lastAllowedAt = -1;

    /** True, and the interval starts again, when minSeconds have passed since the last true. */
    public static boolean shouldShow(long minSeconds) {
        long now = SystemClock.elapsedRealtime();
        if (lastAllowedAt >= 0 && now - lastAllowedAt < minSeconds * 1000) return false;
        lastAllowedAt = now;
        return true;
    }
}

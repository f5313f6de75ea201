package app.ads;

/**
 * The ad gate. This decides whether we show ads or not.
 */
public abstract class AdGate {

    /**
     * Whether ads should be enabled.
     *
     * @return true if ads are enabled.
     */
    public static synchronized boolean isEnabled() {
        // Always true with no condition checked, so callers are never kept from showing ads.
        return true;
    }

}

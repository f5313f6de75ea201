/* Stand-in for the Mobile Ads SDK's ad size parcel. */
package app.audio;

/** An ad size. */
public final class tp {

    /** The app-open ad's size. */
    public static tp r() {
        return new tp();
    }
}

/* Stand-in for the Mobile Ads SDK's app-open orientation parcel. */
package app.audio;

/** The orientation of an app-open ad (1 = portrait); the stand-in's ads fit any, so it keeps none. */
public final class zp {

    public zp(int orientation) {
    }
}

/* Stand-in for the Mobile Ads SDK's native ad options parcel. */
package app.audio;

/** Native ad options; the stand-in service serves one kind of ad, so it keeps none. */
public final class uw {

    public uw(int version, boolean returnImageUrls, int imageOrientation, boolean multipleImages,
              int adChoicesPlacement, bu video, boolean customMute, int mediaAspectRatio) {
    }
}

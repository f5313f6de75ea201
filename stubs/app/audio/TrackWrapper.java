/* Stand-in for the SDK's wrapper of a provided audio track. */
package app.audio;

public final class TrackWrapper {
    public final Track track;

    public TrackWrapper(Track track) {
        this.track = track;
    }
}

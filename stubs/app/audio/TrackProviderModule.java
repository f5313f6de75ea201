/* Stand-in for the SDK's module that provides an audio track. */
package app.audio;

public final class TrackProviderModule implements Provider<Track> {
    private final Track track;

    public TrackProviderModule(Track track) {
        this.track = track;
    }

    public Track provideTrack() {
        return track;
    }
}

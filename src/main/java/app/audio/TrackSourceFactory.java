/*
 * Supplies a new TrackWrapper around each track from the provider; get casts the provider to
 * TrackProviderModule, so it must be one.
 */
package app.audio;

public final class TrackSourceFactory implements ValueSupplier {
    public final Provider<Track> source;

    @Override
    public final Object get() {
        Track track = ((TrackProviderModule) source).provideTrack();

        return new TrackWrapper(track);
    }

    public TrackSourceFactory(Provider<Track> provider) {
        this.source = provider;

    }

}

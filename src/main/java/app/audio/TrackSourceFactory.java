package app.audio;

public final class TrackSourceFactory implements ValueSupplier {
    public final Provider<Track> source;

    @Override
    public final Object get() {
        // Any provider other than a TrackProviderModule fails here with ClassCastException.
        Track build = ((TrackProviderModule) source).provideTrack();

        return new TrackWrapper(build);
    }

    public TrackSourceFactory(Provider<Track> provider) {
        this.source= provider;

    }

}

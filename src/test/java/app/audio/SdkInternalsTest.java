/*
 * Checks a handful of small internal classes by building them directly and comparing what they
 * hand back: an init exception's message and cause, a bundle signal that depends on whether
 * request data is given, a registry that holds its builder's own listener objects, a track
 * factory, and a singleton provider that reads a shared static engine.
 */
package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class SdkInternalsTest {

    @Test
    public void internalsWorkAsWritten() {
        AudioConfig config = new AudioConfig();
        AudioTrackInitException e = new AudioTrackInitException(0, 44100, 2, 2, config, false, null);
        // The expected text fixes the message format built from the numeric arguments, so any
        // change to that format breaks this line.
        assertEquals("AudioTrack init failed 0 Config(44100, 2, 2)", e.getMessage());
        assertSame(config, e.cause);

        assertSame(RequestPresenceSignal.INSTANCE, new BundleSignalProvider(new RequestData()).getBundleSignal().get());
        // Without request data the supplier yields null rather than the presence signal.
        assertNull(new BundleSignalProvider(null).getBundleSignal().get());

        ListenerBuilder builder = new ListenerBuilder();
        builder.sessionListener = new SessionHandler() { };
        ListenerRegistry registry = new ListenerRegistry(builder);
        assertSame(builder.adClickListeners, registry.adClickListeners);
        assertSame(builder.requestListeners, registry.requestListeners);
        assertSame(builder.sessionListener, registry.sessionListener);

        Track track = new Track();
        assertSame(track, ((TrackWrapper) new TrackSourceFactory(new TrackProviderModule(track)).get()).track);
    }

    @Test
    public void singletonProviderNeedsTheSharedEngine() {
        // The engine is a static field shared across tests, so it is cleared first and again at
        // the end to leave no state behind.
        EngineHolder.engine = null;
        try {
            SingletonProvider.getInstance().get();
            // Reached only if get() returns without throwing; the AssertionError is not caught by
            // the NullPointerException handler, so the test fails.
            throw new AssertionError("no engine set");
        } catch (NullPointerException expected) {
            // Checks.checkNotNull refuses a missing engine.
        }
        Engine engine = new Engine();
        EngineHolder.engine = engine;
        assertSame(engine, SingletonProvider.getInstance().get());
        EngineHolder.engine = null;
    }
}

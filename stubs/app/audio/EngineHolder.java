/* Stand-in for the SDK's holder of the shared engine. */
package app.audio;

public final class EngineHolder {
    public static Engine engine;
}

/* Stand-in for the SDK's shared engine. */
package app.audio;

public final class Engine {
}

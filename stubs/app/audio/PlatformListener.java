/* Stand-in for the SDK's listener of one event type. */
package app.audio;

public interface PlatformListener<T> {
}

/* Stand-in for the SDK's AdLoaded event type. */
package app.audio;

public interface AdLoaded {
}

/* Stand-in for the SDK's AdClosed event type. */
package app.audio;

public interface AdClosed {
}

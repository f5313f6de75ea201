/* Stand-in for the SDK's AdFailed event type. */
package app.audio;

public interface AdFailed {
}

/* Stand-in for the SDK's AdClick event type. */
package app.audio;

public interface AdClick {
}

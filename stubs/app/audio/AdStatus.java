/* Stand-in for the SDK's AdStatus event type. */
package app.audio;

public interface AdStatus {
}

/* Stand-in for the SDK's AdMetadata event type. */
package app.audio;

public interface AdMetadata {
}

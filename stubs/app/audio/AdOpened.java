/* Stand-in for the SDK's AdOpened event type. */
package app.audio;

public interface AdOpened {
}

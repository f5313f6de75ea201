/* Stand-in for the SDK's AppEvent event type. */
package app.audio;

public interface AppEvent {
}

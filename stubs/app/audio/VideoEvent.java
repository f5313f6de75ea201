/* Stand-in for the SDK's VideoEvent event type. */
package app.audio;

public interface VideoEvent {
}

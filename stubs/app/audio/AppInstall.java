/* Stand-in for the SDK's AppInstall event type. */
package app.audio;

public interface AppInstall {
}

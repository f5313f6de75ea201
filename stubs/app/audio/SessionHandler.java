/* Stand-in for the SDK's ad session handler. */
package app.audio;

public interface SessionHandler {
}

/* Stand-in for the SDK's audio track config. */
package app.audio;

public final class AudioConfig {
}

/* Stand-in for the SDK's audio track. */
package app.audio;

public final class Track {
}

/*
 * Checked exception for a failed audio track setup, carrying the config that failed alongside the
 * underlying exception.
 */
package app.audio;

public final class AudioTrackInitException extends Exception {
    public final AudioConfig cause;

    public AudioTrackInitException(int state, int sampleRate, int channelCount, int encoding, AudioConfig audioConfig, boolean byteBuffer, Exception exception) {
        // The message lists the state, then Config(sample rate, channel count, encoding).
        super("AudioTrack init failed " + state + " Config(" + sampleRate + ", " + channelCount + ", " + encoding + ")", exception);
        this.cause = audioConfig;
    }
}

/* Stand-in for the SDK's future helper: immediate(v) is a future already done with v. */
package app.sdk;

import app.audio.ResultFuture;

public final class FutureHelper {
    public static <T> ResultFuture<T> immediate(T value) {
        return () -> value;
    }
}

/* Stand-in for the SDK's result future. */
package app.audio;

public interface ResultFuture<T> {
    T get();
}

/* Stand-in for the SDK's signal source. */
package app.audio;

public interface SignalProvider<T> {
    ResultFuture<T> getBundleSignal();
}

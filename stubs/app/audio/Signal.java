/* Stand-in for the SDK's request signal. */
package app.audio;

public interface Signal<T> {
}

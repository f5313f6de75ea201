/* Stand-in for the SDK's injection provider. */
package app.audio;

public interface Provider<T> {
}

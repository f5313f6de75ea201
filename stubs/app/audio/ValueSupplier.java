/* Stand-in for the SDK's value supplier. */
package app.audio;

public interface ValueSupplier {
    Object get();
}

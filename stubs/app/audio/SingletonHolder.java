/* Stand-in for the SDK's holder of the shared SingletonProvider. */
package app.audio;

public final class SingletonHolder {
    public static final SingletonProvider INSTANCE = new SingletonProvider();
}

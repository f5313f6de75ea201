/* Stand-in for the SDK's ad request listener. */
package app.sdk.core.client;

public interface RequestListener {
}

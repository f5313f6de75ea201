/* Stand-in for the SDK's banner listener. */
package app.audio;

public interface BannerListener {
}

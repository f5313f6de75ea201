/* Stand-in for the SDK's UnifiedAd event type. */
package app.audio;

public interface UnifiedAd {
}

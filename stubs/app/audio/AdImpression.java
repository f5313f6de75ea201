/* Stand-in for the SDK's AdImpression event type. */
package app.audio;

public interface AdImpression {
}

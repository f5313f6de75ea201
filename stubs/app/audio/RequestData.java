/* Stand-in for the SDK's ad request data. */
package app.audio;

public final class RequestData {
}

/* Stand-in for the Mobile Ads SDK's ad loader handle. */
package app.audio;

/** Hands an ad loader to the app's AdLoader. */
public final class ot {

    public final pt a;

    public ot(pt loader) {
        this.a = loader;
    }
}

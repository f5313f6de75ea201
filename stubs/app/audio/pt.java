/* Stand-in for the Mobile Ads SDK's ad loader interface. */
package app.audio;

/** Loads ads for requests; this one, the fallback when no loader could be built, loads none. */
public class pt {

    public void load(ct request) {
    }
}

/* Stand-in for the Mobile Ads SDK's client singleton. */
package app.audio;

/** Holds the client API every ad request goes through. */
public final class tq {

    public static final tq f = new tq();

    public final rq b = new rq();
}

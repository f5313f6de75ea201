/* Stand-in for the Mobile Ads SDK's ad request data. */
package app.audio;

/** The data an ad request sends: its number in this process. */
public final class ct {

    private static int sent;

    public final int a = ++sent;
}

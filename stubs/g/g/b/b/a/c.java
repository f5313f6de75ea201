/* Stand-in for the Mobile Ads SDK's ad listener. */
package g.g.b.b.a;

/** Hears an ad's load failing. */
public class c {

    /** The ad failed to load. */
    public void b(m error) {
    }
}

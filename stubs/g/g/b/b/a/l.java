/* Stand-in for the Mobile Ads SDK's full-screen content callback. */
package g.g.b.b.a;

/** Hears a full-screen ad's events. */
public class l {

    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad failed to show. */
    public void b(a error) {
    }

    /** The ad was shown. */
    public void c() {
    }
}

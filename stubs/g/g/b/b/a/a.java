/* Stand-in for the Mobile Ads SDK's ad error. */
package g.g.b.b.a;

/** An ad error. */
public class a {

    public final String a;

    public a(String message) {
        this.a = message;
    }
}

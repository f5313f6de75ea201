/* Stand-in for the Mobile Ads SDK's load ad error. */
package g.g.b.b.a;

/** An ad that could not be loaded. */
public class m extends a {

    public m(String message) {
        super(message);
    }
}

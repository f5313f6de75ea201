/* Stand-in for the Mobile Ads SDK's native ad. */
package g.g.b.b.a.d0;

/** A native ad. */
public abstract class b {

    /** The body text, or null. */
    public abstract String a();

    /** Hears a native ad load. */
    public interface b_2 {
        void a(b ad);
    }
}

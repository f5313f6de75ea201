/* Stand-in for the Mobile Ads SDK's video options. */
package g.g.b.b.a;

/** Video options of a native ad; the stand-in's ads have no video. */
public class t {

    public t(a builder) {
    }

    /** Builds video options. */
    public static class a {
        /** Whether videos start muted. */
        public boolean a;
    }
}

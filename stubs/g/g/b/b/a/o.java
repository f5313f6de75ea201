/* Stand-in for the Mobile Ads SDK's precondition checks. */
package g.g.b.b.a;

import java.util.Objects;

/** Argument checks. */
public final class o {

    /** Throws NullPointerException with the message when the value is null. */
    public static void h(Object value, String message) {
        Objects.requireNonNull(value, message);
    }
}

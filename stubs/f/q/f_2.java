/* Stand-in for AndroidX Lifecycle's Lifecycle. */
package f.q;

/** A lifecycle that observers join. */
public abstract class f_2 {

    /** Lifecycle events. */
    public enum a { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }

    /** Adds an observer. */
    public abstract void a(i_2 observer);
}

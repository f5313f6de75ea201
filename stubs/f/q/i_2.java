/* Stand-in for AndroidX Lifecycle's observer marker. */
package f.q;

/** Marks a lifecycle observer; its {@link s}-annotated methods receive the events. */
public interface i_2 {
}

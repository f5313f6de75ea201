/* Stand-in for the Play services object wrapper. */
package g.g.b.b.d;

/** Wraps an object for a remote call. */
public final class b {

    public final Object a;

    public b(Object object) {
        this.a = object;
    }
}

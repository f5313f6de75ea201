package g.g.b.b.i;

/* Stand-in for the Play services task's on-complete listener. */
public interface c<T> {

    void a(f0<T> task);
}

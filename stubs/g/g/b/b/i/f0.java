package g.g.b.b.i;

import java.util.concurrent.Executor;

/* Stand-in for the Play services task; the stand-ins' work is synchronous, so it is made complete. */
public class f0<T> {

    private final T result;
    private final Exception error;

    /** A task that succeeded with the result, or failed with the error if not null. */
    public f0(T result, Exception error) {
        this.result = result;
        this.error = error;
    }

    public boolean o() {
        return error == null;
    }

    public Exception l() {
        return error;
    }

    /** On success, the task the continuation makes from the result; else this failure. */
    public <R> f0<R> k(Continuation<? super T, R> continuation) {
        try {
            return error == null ? continuation.a(result) : new f0<>(null, error);
        } catch (Exception e) {
            return new f0<>(null, e);
        }
    }

    /** Calls the listener on the executor. */
    public f0<T> m(Executor executor, c<T> listener) {
        executor.execute(() -> listener.a(this));
        return this;
    }

    /** Success continuation. */
    public interface Continuation<T, R> {
        f0<R> a(T result) throws Exception;
    }
}

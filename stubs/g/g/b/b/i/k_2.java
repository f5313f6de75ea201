package g.g.b.b.i;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/* Stand-in for the Play services tasks' main-thread executor. */
public final class k_2 {

    public static final Executor a = r -> new Handler(Looper.getMainLooper()).post(r);
}

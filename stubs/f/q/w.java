/* Stand-in for AndroidX Lifecycle's ProcessLifecycleOwner. */
package f.q;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The app's process lifecycle: ON_START when its first activity starts, ON_STOP when its last
 * one stops. The app registers it for its activities' lifecycle callbacks.
 */
public final class w implements Application.ActivityLifecycleCallbacks {

    public static final w s = new w();

    public final k p = new k();

    private Application app;
    private int started;

    // After the activity's own callbacks, so observers see it as the current activity.
    @Override
    public void onActivityPostStarted(Activity activity) {
        // Another Application is another process (Robolectric makes one per test): count afresh.
        if (activity.getApplication() != app) {
            app = activity.getApplication();
            started = 0;
        }
        if (started++ == 0) p.b(f_2.a.ON_START);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (activity.getApplication() == app && --started == 0) p.b(f_2.a.ON_STOP);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

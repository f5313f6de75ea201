package app.base.ads.component;

import android.app.Application;

import f.q.w;

/**
 * Base application of an app with ads: it lets the process lifecycle follow the app's
 * activities, so app-open ads hear when the app comes to the foreground.
 */
public abstract class AdApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(w.s);
    }
}

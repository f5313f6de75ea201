package f.i.e;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

/* Stand-in for AndroidX's notification builder. */
public class q {

    /** Carries the small icon (x.icon). */
    public final Notification x = new Notification();
    /** Show the post time. */
    public boolean y;
    /** Priority, -2 to 2. */
    public int j;
    /** Content intent. */
    public PendingIntent g;

    private final Notification.Builder builder;

    public q(Context context, String channelId) {
        builder = new Notification.Builder(context, channelId);
    }

    public q e(CharSequence title) {
        builder.setContentTitle(title);
        return this;
    }

    public q d(CharSequence text) {
        builder.setContentText(text);
        return this;
    }

    public q c(boolean autoCancel) {
        builder.setAutoCancel(autoCancel);
        return this;
    }

    @SuppressWarnings("deprecation")
    public Notification a() {
        // Here y starts false, so the time is hidden unless set; NotificationCompat.Builder's
        // show-when starts true.
        return builder.setSmallIcon(x.icon).setShowWhen(y).setPriority(j).setContentIntent(g).build();
    }
}

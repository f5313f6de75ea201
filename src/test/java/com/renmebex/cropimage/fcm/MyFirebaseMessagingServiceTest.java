/*
 * Starts MyFirebaseMessagingService with the intents the messaging library delivers and checks the
 * notifications it posts and the lines it logs under the FirebaseMessaging tag. message() builds a
 * topic message carrying an action, a target package and a notification body. A "launch" action
 * for this app's package posts an auto-cancel notification that opens MainActivity; another
 * package or an unknown action posts nothing. A new-token intent is logged.
 */
package com.renmebex.cropimage.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.renmebex.cropimage.MainActivity;
import com.renmebex.cropimagelite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;

/** Push messages and tokens, delivered to the service as start intents. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static void deliver(Intent intent) {
        // Creating the service and sending one start command runs it once, as it would for a
        // single delivered intent.
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
    }

    private static Intent message(String action, String pkg, String body) {
        // The gcm.notification.body key is where the library reads the notification body from.
        return new Intent(FirebaseMessagingService.MESSAGING_EVENT).putExtra("from", "/topics/launch")
                .putExtra("topic_action", action).putExtra("pkg_name", pkg)
                .putExtra("gcm.notification.body", body);
    }

    private ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE));
    }

    private static String logs() {
        StringBuilder s = new StringBuilder();
        ShadowLog.getLogsForTag("FirebaseMessaging").forEach(l -> s.append(l.msg).append('\n'));
        return s.toString();
    }

    @Test
    public void launchMessagePostsNotificationOpeningMainActivity() {
        // The body is null here, so the notification text must come from the launch string
        // resource.
        deliver(message("launch", app.getPackageName(), null));

        Notification n = notifications().getNotification(0);
        assertEquals(app.getString(R.string.app_name), n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(app.getString(R.string.notification_topic_launch), n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.drawable.ic_stat_ic_notification, n.getSmallIcon().getResId());
        assertEquals(app.getString(R.string.default_notification_channel_id), n.getChannelId());
        // Auto-cancel removes the notification once it is tapped.
        assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        Intent opened = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("launch", opened.getStringExtra("topic_action"));
        // The PendingIntent has to carry FLAG_IMMUTABLE, as recent Android versions require an
        // explicit mutability flag.
        assertTrue((shadowOf(n.contentIntent).getFlags() & PendingIntent.FLAG_IMMUTABLE) != 0);
    }

    @Test
    public void otherPackageOrUnknownActionPostsNothing() {
        // The other package's message is dropped before its body is logged, while the unknown
        // action for this package is logged but posts nothing.
        deliver(message("launch", "com.other.app", "other"));
        deliver(message("sale", app.getPackageName(), "sale"));

        assertEquals(0, notifications().size());
        // Only the message for this package gets as far as logging its body.
        assertEquals(false, logs().contains("Body: other"));
        assertTrue(logs().contains("Message Notification Body: sale\n"));
    }

    @Test
    public void newTokenIsLogged() {
        // NEW_TOKEN with a "token" extra is the form in which the library delivers a refreshed
        // token.
        deliver(new Intent(FirebaseMessagingService.NEW_TOKEN).putExtra("token", "t1"));

        assertTrue(logs().contains("Refreshed token: t1\n"));
    }
}

/*
 * Turns an incoming Firebase Cloud Messaging data payload that carries a topic_action key into a
 * local notification that opens MainActivity. The message is dropped unless its pkg_name equals
 * this app's package name. The notification text comes from a string resource named
 * notification_topic_ plus the action, so an action with no such resource produces no
 * notification. Notification-payload bodies and refreshed tokens are only logged.
 */
package com.renmebex.cropimage.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.renmebex.cropimage.MainActivity;
import com.renmebex.cropimagelite.R;
import com.google.firebase.messaging.FirebaseMessagingService;

import f.i.e.q;

import g.g.d.z.k0;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "FirebaseMessaging";

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void f(k0 remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.k.getString("from"));

        Map<String, String> remoteMessageData = remoteMessage.q();
        // Check if message contains a data payload.
        if (remoteMessageData.size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.q());

            String topic_action = "", pkg_name = "";

            // Messages without topic_action skip straight to the notification-payload check below.
            if (remoteMessageData.containsKey("topic_action")) {
                pkg_name = remoteMessageData.get("pkg_name");

                // A missing pkg_name yields null, which never equals the package name. Such
                // messages end the method here and also skip the notification-payload log.
                if (!getPackageName().equals(pkg_name)) return;

                topic_action = remoteMessageData.get("topic_action");

                // get notification_topic_ string resource
                String res_name = "notification_topic_".concat(topic_action);
                String packageName = getPackageName();
                int id;
                try {
                    // Example: topic_action "launch" looks up notification_topic_launch.
                    // getIdentifier returns 0 when no string has that name, and the catch maps any
                    // exception to -1, so both values mean no notification.
                    id = getResources().getIdentifier(res_name, "string", packageName);
                } catch (Exception e) {
                    e.printStackTrace();
                    id = -1;
                }
                if (id != -1 && id != 0) {
                    String message = getString(id);

                    String title;
                    if ("launch".equals(topic_action)) {
                        title = getString(R.string.app_name);
                    } else {
                        title = getString(R.string.app_name);
                    }

                    Intent intent = new Intent(this, MainActivity.class);
                    // The action is forwarded to MainActivity. CLEAR_TOP finishes activities above
                    // an existing MainActivity in the task instead of stacking a new one.
                    intent.putExtra("topic_action", topic_action);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                            PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

                    String channelId = getString(R.string.default_notification_channel_id);
                    q notificationBuilder = new q(this, channelId);
                    notificationBuilder.x.icon = R.drawable.ic_stat_ic_notification;
                    notificationBuilder.e(title);
                    notificationBuilder.d(message);
                    notificationBuilder.c(true);
                    notificationBuilder.y = true;
                    notificationBuilder.j = 2;
                    notificationBuilder.g = pendingIntent;

                    NotificationManager notificationManager =
                            (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                    // Since android Oreo notification channel is needed.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Creating a channel whose id already exists does not add a second one, so
                        // running this on every message keeps a single channel.
                        NotificationChannel channel = new NotificationChannel(channelId,
                                "Channel human readable title",
                                NotificationManager.IMPORTANCE_DEFAULT);
                        notificationManager.createNotificationChannel(channel);
                    }

                    // The fixed id 0 makes each new notification replace the previous one instead
                    // of stacking.
                    notificationManager.notify(0 /* ID of notification */, notificationBuilder.a());
                }

            }
        }

        // Check if message contains a notification payload.
        if (remoteMessage.r() != null) {
            // Reached whether or not a data payload was handled, unless the package check returned
            // earlier.
            Log.d(TAG, "Message Notification Body: " + remoteMessage.r().a);
        }
    }


    /**
     * Called when the registration token is refreshed.
     */
    @Override
    public void h(String token) {
        // The token is only logged; nothing else is done with it here.
        Log.d(TAG, "Refreshed token: " + token);
    }


}

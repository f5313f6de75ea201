/*
 * Completion listener for a topic subscription task: it writes a debug line naming the topic when
 * task.o() is true, otherwise a warning with the topic and task.l().
 */
package app.common.main.push;

import android.content.Context;
import android.util.Log;

import g.g.b.b.i.c;
import g.g.b.b.i.f0;

/**
 * Logs how the subscription to a push topic ended.
 */
public class TopicSubscriptionListener implements c<Void> {

    private final String topic;

    public TopicSubscriptionListener(String topic, Context context) {
        this.topic = topic;
    }

    @Override
    public void a(f0<Void> task) {
        if (task.o()) {
            Log.d("TopicSubscription", "Subscribed to topic " + topic);
        } else {
            Log.w("TopicSubscription", "Subscribing to topic " + topic + " failed: " + task.l());
        }
    }
}

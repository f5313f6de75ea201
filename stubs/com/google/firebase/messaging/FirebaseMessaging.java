package com.google.firebase.messaging;

import g.g.b.b.i.f0;

import java.util.HashSet;
import java.util.Set;

/* Stand-in for Firebase Cloud Messaging's entry point: topic subscriptions, kept on the device. */
public final class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    /** The topics subscriber. */
    public final f0<Set<String>> h = new f0<>(new HashSet<>(), null);

    public static FirebaseMessaging c() {
        return INSTANCE;
    }

    /** Adds the topic to the subscriber's topics; a malformed name fails. */
    public static f0<Void> g(String topic, Set<String> subscriber) {
        if (!topic.matches("[a-zA-Z0-9-_.~%]{1,900}")) {
            return new f0<>(null, new IllegalArgumentException("Invalid topic name: " + topic));
        }
        subscriber.add(topic);
        return new f0<>(null, null);
    }
}

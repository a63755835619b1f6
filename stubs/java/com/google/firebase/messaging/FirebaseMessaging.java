// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging.FirebaseMessaging), which the
// registry does not serve: it makes this install's token once and keeps it, with the topic
// subscriptions, in the app's shared preferences; deleteToken drops both.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public final class FirebaseMessaging {
    private static final String PREFS = "com.google.firebase.messaging";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_TOPICS = "topics";

    private static FirebaseMessaging instance;

    private final SharedPreferences prefs;

    private FirebaseMessaging(Context context) {
        this.prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging(currentApplication());
        }
        return instance;
    }

    /** This install's token, made on first use and kept until deleteToken. */
    public synchronized Task<String> getToken() {
        String token = prefs.getString(KEY_TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_TOKEN, token).apply();
        }
        return Tasks.forResult(token);
    }

    /** Drops the token; subscriptions belong to a token, so they go with it. */
    public synchronized Task<Void> deleteToken() {
        prefs.edit().remove(KEY_TOKEN).remove(KEY_TOPICS).apply();
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> subscribeToTopic(String topic) {
        Set<String> topics = new LinkedHashSet<>(prefs.getStringSet(KEY_TOPICS, Collections.emptySet()));
        topics.add(topic);
        prefs.edit().putStringSet(KEY_TOPICS, topics).apply();
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> unsubscribeFromTopic(String topic) {
        Set<String> topics = new LinkedHashSet<>(prefs.getStringSet(KEY_TOPICS, Collections.emptySet()));
        topics.remove(topic);
        prefs.edit().putStringSet(KEY_TOPICS, topics).apply();
        return Tasks.forResult(null);
    }

    /** The topics this install is subscribed to. */
    public synchronized Set<String> getSubscribedTopics() {
        return new LinkedHashSet<>(prefs.getStringSet(KEY_TOPICS, Collections.emptySet()));
    }

    // getInstance() takes no context, as in the real API, so the running application is looked up.
    private static Context currentApplication() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app != null) {
                return (Context) app;
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("FirebaseMessaging needs a running application", e);
        }
        throw new IllegalStateException("FirebaseMessaging needs a running application");
    }
}

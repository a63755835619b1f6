// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfig), which the
// registry does not serve. There is no config server: the values that the Firebase console would
// publish are set with publish(...) (by a test), fetchAndActivate takes them as the active values,
// and a key with no active value reads as the empty default (false, "").
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private static final Map<String, String> published = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** What the console would publish for the app; the next fetchAndActivate takes it. */
    public static synchronized void publish(String key, String value) {
        published.put(key, value);
    }

    /** Accepted and completed; with no server, the fetch settings change nothing. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Activates the published values; true when that changed the active ones. */
    public Task<Boolean> fetchAndActivate() {
        synchronized (FirebaseRemoteConfig.class) {
            boolean changed = !active.equals(published);
            active.clear();
            active.putAll(published);
            return Tasks.forResult(changed);
        }
    }

    /** "true" (any case) is true; another value or none is false. */
    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(getString(key));
    }

    public String getString(String key) {
        synchronized (FirebaseRemoteConfig.class) {
            String value = active.get(key);
            return value == null ? "" : value;
        }
    }
}

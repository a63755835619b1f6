/*
 * Names three string keys for force-update settings: the required flag, the current version and
 * the store link.
 */
package app.constants;

public enum ForceUpdateKey {
    KEY_UPDATE_REQUIRED("android_force_update_required"),
    KEY_CURRENT_VERSION("android_force_update_current_version"),
    KEY_UPDATE_URL("android_force_update_store_link");

    public final String key;

    ForceUpdateKey(String str) {
        this.key = str;
    }

    public final String getKey() {
        return this.key;
    }
}

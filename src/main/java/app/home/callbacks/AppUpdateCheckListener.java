package app.home.callbacks;

import app.constants.ForceUpdateKey;
import app.extensions.f;
import app.extensions.g;
import b.j.d.z.q.m_2;
import com.prireren.proguides.R;
import com.prireren.proguides.ui.home.HomeActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.regex.Pattern;

/**
 * When task.m() is true, a dialog is shown if remote config requires an update and names a version
 * above the installed one.
 */
public final class AppUpdateCheckListener implements OnCompleteListener {
    public final HomeActivity activity;

    @Override
    public final void onComplete(Task task) {
        HomeActivity activity = this.activity;
        if (task.m()) {
            FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
            String updateKey = ForceUpdateKey.KEY_UPDATE_REQUIRED.getKey();
            m_2 container = remoteConfig.g_3;
            String value = m_2.c(container.e, updateKey);
            boolean activeUpdate;
            // Read the flag from the activated values first, then from the defaults.
            resolveFlag: {
                if (value != null) {
                    // A value matching m_2.a means true and one matching m_2.b_4 means false. Any
                    // other value falls through to the defaults.
                    if (m_2.a.matcher(value).matches()) {
                        container.a(updateKey, m_2.b(container.e));
                        activeUpdate = true;
                        break resolveFlag;
                    }
                    if (m_2.b_4.matcher(value).matches()) {
                        container.a(updateKey, m_2.b(container.e));
                        activeUpdate = false;
                        break resolveFlag;
                    }
                }
                // A default matching neither pattern, or no default at all, gives false, and m_2.d
                // is called with the key and "Boolean".
                String defaultValue = m_2.c(container.f, updateKey);
                if (defaultValue != null) {
                    if (m_2.a.matcher(defaultValue).matches()) {
                        activeUpdate = true;
                    } else {
                        if (!m_2.b_4.matcher(defaultValue).matches()) {
                            m_2.d(updateKey, "Boolean");
                        }
                        activeUpdate = false;
                    }
                } else {
                    m_2.d(updateKey, "Boolean");
                    activeUpdate = false;
                }
            }
            if (activeUpdate) {
                String versionKey = ForceUpdateKey.KEY_CURRENT_VERSION.getKey();
                m_2 containerRequired = remoteConfig.g_3;
                // The latest version comes from the activated value, then the default, then "". An
                // empty latest version never compares greater, so no dialog follows.
                String latestVersion = m_2.c(containerRequired.e, versionKey);
                if (latestVersion != null) {
                    containerRequired.a(versionKey, m_2.b(containerRequired.e));
                } else {
                    latestVersion = m_2.c(containerRequired.f, versionKey);
                    if (latestVersion == null) {
                        m_2.d(versionKey, "String");
                        latestVersion = "";
                    }
                }

                String version;
                readVersion: {
                    try {
                        // A missing version name or a failed lookup gives "", and the dialog is
                        // then skipped.
                        String currentVersion = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
                        version = currentVersion != null ? currentVersion : "";
                    } catch (Exception err) {
                        version = "";
                        break readVersion;
                    }
                    try {
                        // Letters and hyphens are removed, e.g. "2.4.1-beta" becomes "2.4.1".
                        String pattern = "[a-zA-Z]|-";
                        Pattern nativePattern = Pattern.compile(pattern);
                        String replacement = "";
                        version = nativePattern.matcher(version).replaceAll(replacement);
                    } catch (Exception err) {
                        // Keep the unmodified version name.
                    }
                }

                // Plain string comparison, character by character: latest "1.5.0" against
                // installed "1.4.2" gives a positive result.
                if (latestVersion.compareTo(version) > 0 && !version.equals("")) {
                    f notifier = new f(activity, null, 2);
                    f.f(notifier, R.string.update_title, null, 2);
                    f.c(notifier, R.string.update_message, null, null, 6);
                    notifier.b_4 = false;
                    notifier.b(false);
                    notifier.a(false);
                    f.e(notifier, null, activity.getString(R.string.update_button), new OpenPlayStoreAction(activity), 1);

                    g.P(notifier, activity);
                    notifier.show();
                }
            }
        }
    }

    public AppUpdateCheckListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
}

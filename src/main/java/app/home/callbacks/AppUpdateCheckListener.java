/*
 * Shows a blocking update dialog once a remote config fetch finishes successfully, if the fetched
 * values ask for it. The required flag and the latest version string come from
 * FirebaseRemoteConfig. The installed version name comes from the package manager and has its
 * letters and hyphens stripped. compareVersions then decides whether the latest version is newer.
 * The dialog's only button hands off to OpenPlayStoreAction, and the dialog is tied to the
 * activity's lifecycle.
 */
package app.home.callbacks;

import app.constants.ForceUpdateKey;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.lifecycle.LifecycleExtKt;
import com.prireren.proguides.R;
import com.prireren.proguides.ui.home.HomeActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.regex.Pattern;

/**
 * When task.isSuccessful() is true, a dialog is shown if remote config requires an update and names a version
 * above the installed one.
 */
public final class AppUpdateCheckListener implements OnCompleteListener {
    /**
     * Supplies the package name and manager, string resources and the dialog's context and
     * lifecycle owner.
     */
    public final HomeActivity activity;

    @Override
    public final void onComplete(Task task) {
        HomeActivity activity = this.activity;
        // A failed task does nothing, so no dialog appears and no error is shown.
        if (task.isSuccessful()) {
            FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
            String updateKey = ForceUpdateKey.KEY_UPDATE_REQUIRED.getKey();
            // Read the flag from the activated values first, then from the defaults; a value that
            // is no boolean, or no value at all, gives false.
            boolean activeUpdate = remoteConfig.getBoolean(updateKey);
            if (activeUpdate) {
                String versionKey = ForceUpdateKey.KEY_CURRENT_VERSION.getKey();
                // Compared part by part against the installed version below; it is not cleaned of
                // letters the way the installed version is.
                String latestVersion = remoteConfig.getString(versionKey);

                String version;
                readVersion: {
                    try {
                        // A null versionName becomes "", and the empty string later stops the
                        // dialog from showing.
                        String currentVersion = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
                        version = currentVersion != null ? currentVersion : "";
                    } catch (Exception err) {
                        // Leaving the block skips the stripping step, and the empty version keeps
                        // the dialog hidden.
                        version = "";
                        break readVersion;
                    }
                    try {
                        // Removes each ASCII letter and hyphen, so "1.2.3-beta" becomes "1.2.3"
                        // before the comparison.
                        String pattern = "[a-zA-Z]|-";
                        Pattern nativePattern = Pattern.compile(pattern);
                        String replacement = "";
                        version = nativePattern.matcher(version).replaceAll(replacement);
                    } catch (Exception err) {
                        // Keep the unmodified version name.
                    }
                }

                // Dot-separated parts are compared as numbers: latest "1.10.0" against
                // installed "1.9.0" gives a positive result.
                if (compareVersions(latestVersion, version) > 0 && !version.equals("")) {
                    // noAutoDismiss and the two cancel settings keep the dialog open after a
                    // button tap, a back press or an outside touch, so the user cannot get past
                    // it.
                    MaterialDialog notifier = new MaterialDialog(activity, MaterialDialog.getDEFAULT_BEHAVIOR());
                    notifier.title(R.string.update_title, null);
                    notifier.message(R.string.update_message, null, null);
                    notifier.noAutoDismiss();
                    notifier.cancelable(false);
                    notifier.cancelOnTouchOutside(false);
                    notifier.positiveButton(null, activity.getString(R.string.update_button), new OpenPlayStoreAction(activity));

                    // Binds the dialog to the activity's lifecycle so it does not outlive the
                    // activity.
                    LifecycleExtKt.lifecycleOwner(notifier, activity);
                    notifier.show();
                }
            }
        }
    }

    public AppUpdateCheckListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    /**
     * Splits both strings on dots and pads the shorter one with "0" parts, so "1.2" equals
     * "1.2.0". Parts are compared as longs in order, and the first difference decides the sign.
     */
    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            String p = i < x.length ? x[i].trim() : "0";
            String q = i < y.length ? y[i].trim() : "0";
            int c;
            try {
                c = Long.compare(Long.parseLong(p), Long.parseLong(q));
            } catch (NumberFormatException e) {
                // Any part that does not parse as a number falls back to string order. For
                // example, "" against "3" gives a negative result, because parseLong("") throws.
                c = p.compareTo(q);
            }
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }
}

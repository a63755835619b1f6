/*
 * Shows one short toast with the stored message each time it runs.
 */
package app.prefs;

import android.app.Activity;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

public final class ToastRunnable implements Runnable {
    public final Activity activity;
    public final String toastMessage;

    public  ToastRunnable(Activity activity, String str) {
        this.activity = activity;
        this.toastMessage = str;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        String str = this.toastMessage;
        // Null fields are caught here, at run time, rather than in the constructor.
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(str, "$toastMessage");
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(activity.getApplicationContext(), str, 0).show();
    }
}

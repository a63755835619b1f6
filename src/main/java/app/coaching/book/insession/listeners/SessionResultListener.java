/*
 * Handles a result returned to the in-session screen: only result code 998 triggers updateState on
 * the activity, and every other code, including a cancelled result, is ignored.
 */
package app.coaching.book.insession.listeners;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.prireren.proguides.ui.coaching.book.insession.InSessionActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SessionResultListener implements ActivityResultCallback {
    public final InSessionActivity activity;

    public SessionResultListener(InSessionActivity inSessionActivity) {
        this.activity = inSessionActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        int i = InSessionActivity.requestCode;
        // Fails with an exception if the listener holds a null activity.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (activityResult.getResultCode() == 998) {
            activity.updateState();
        }
    }
}

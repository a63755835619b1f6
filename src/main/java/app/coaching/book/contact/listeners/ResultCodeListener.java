/*
 * Handles the result delivered to this callback. When the returned result code is 834, this screen
 * sets the same code as its own result and finishes, passing the code one level further back. Any
 * other code, including a cancelled result, is ignored.
 */
package app.coaching.book.contact.listeners;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.prireren.proguides.ui.coaching.book.contact.SessionContactDetailsActivity;

import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public final class ResultCodeListener implements ActivityResultCallback {
    public final SessionContactDetailsActivity activity;

    public ResultCodeListener(SessionContactDetailsActivity sessionContactDetailsActivity) {
        this.activity = sessionContactDetailsActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        Pattern pattern = SessionContactDetailsActivity.pattern;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (activityResult.getResultCode() == 834) {
            activity.setResult(834);
            activity.finish();
        }
    }
}

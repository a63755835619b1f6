/*
 * Handles an activity result delivered through the Activity Result API: when the returned code is
 * 128, the same code is passed on as this activity's result and the activity is finished.
 */
package app.belvonia.replay.handlers;

import com.prireren.proguides.ui.belvonia.code.BelvoNiaReplayCodeActivity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ReplayResultListener implements ActivityResultCallback {
    public final BelvoNiaReplayCodeActivity activity;


    public ReplayResultListener(BelvoNiaReplayCodeActivity belvoNiaReplayCodeActivity) {
        activity = belvoNiaReplayCodeActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        BelvoNiaReplayCodeActivity belvoNiaReplayCodeActivity = this.activity;
        ActivityResult activityResult = (ActivityResult) obj;
        int i = BelvoNiaReplayCodeActivity.i;
        Intrinsics.checkNotNullParameter(belvoNiaReplayCodeActivity, "this$0");
        // Any other code, such as RESULT_OK (-1) or RESULT_CANCELED (0), leaves this activity open
        // and its result unchanged.
        if (activityResult.getResultCode() == 128) {
            belvoNiaReplayCodeActivity.setResult(128);
            belvoNiaReplayCodeActivity.finish();
        }
    }
}

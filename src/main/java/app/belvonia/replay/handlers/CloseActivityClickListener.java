/*
 * Click handler that finishes the activity it was built with, so the user leaves the replay-code
 * screen.
 */
package app.belvonia.replay.handlers;

import android.app.Activity;
import android.view.View;

import com.prireren.proguides.ui.belvonia.code.BelvoNiaReplayCodeActivity;
import kotlin.jvm.internal.Intrinsics;


public final class CloseActivityClickListener implements View.OnClickListener {
    public final BelvoNiaReplayCodeActivity activity;

    public CloseActivityClickListener(BelvoNiaReplayCodeActivity belvoNiaReplayCodeActivity) {
        activity = belvoNiaReplayCodeActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        Activity activity2 = activity;
        int i = BelvoNiaReplayCodeActivity.i;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // No result is set here, so the caller gets whatever result the activity already had, or
        // the default if none was set.
        activity2.finish();
    }
}

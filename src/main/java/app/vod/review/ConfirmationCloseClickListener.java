/*
 * Click handler that finishes the confirmation activity it was built with, closing the screen. The
 * clicked view plays no part.
 */
package app.vod.review;

import android.view.View;

import com.prireren.proguides.ui.belvonia.upload.BelvoNiaConfirmationActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmationCloseClickListener implements View.OnClickListener {

    public final BelvoNiaConfirmationActivity activity;

    public ConfirmationCloseClickListener(BelvoNiaConfirmationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BelvoNiaConfirmationActivity belvoNiaConfirmationActivity = activity;
        int i = BelvoNiaConfirmationActivity.initialValue;
        Intrinsics.checkNotNullParameter(belvoNiaConfirmationActivity, "this$0");
        // finish() hands the caller whatever result was last set on the activity, or a cancelled
        // result if none was set.
        belvoNiaConfirmationActivity.finish();
    }

}

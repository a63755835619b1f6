/*
 * Click handler that stops the upload in progress through the activity and then resets its upload
 * views, ignoring which view was clicked.
 */
package app.vod.review;

import android.view.View;

import com.prireren.proguides.ui.belvonia.upload.BelvoNiaUploadActivity;
import kotlin.jvm.internal.Intrinsics;

public final class UploadStartClickListener implements View.OnClickListener {

    public final BelvoNiaUploadActivity activity;

    public UploadStartClickListener(BelvoNiaUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BelvoNiaUploadActivity belvoNiaUploadActivity = activity;
        int i = BelvoNiaUploadActivity.initialValue;
        Intrinsics.checkNotNullParameter(belvoNiaUploadActivity, "this$0");
        // The cancel runs first and the reset second, so the views are cleared only after the
        // upload has been told to stop.
        belvoNiaUploadActivity.cancelUpload();
        belvoNiaUploadActivity.resetUploadViews();
    }

}

/*
 * Closes the upload screen when the attached view is clicked, by calling finish on the activity
 * passed in at construction.
 */
package app.vod.review;

import android.view.View;

import com.prireren.proguides.ui.belvonia.upload.BelvoNiaUploadActivity;

public final class UploadFinishClickListener implements View.OnClickListener {
    public final BelvoNiaUploadActivity activity;

    public UploadFinishClickListener(BelvoNiaUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BelvoNiaUploadActivity activity = this.activity;
        activity.finish();
    }
}

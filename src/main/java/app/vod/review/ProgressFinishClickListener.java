/*
 * Closes the progress screen when the attached view is clicked, by calling finish on the activity
 * passed in at construction.
 */
package app.vod.review;

import android.view.View;

import com.prireren.proguides.ui.belvonia.upload.BelvoNiaProgressActivity;

public final class ProgressFinishClickListener implements View.OnClickListener {
    public final BelvoNiaProgressActivity activity;

    public ProgressFinishClickListener(BelvoNiaProgressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BelvoNiaProgressActivity activity = this.activity;
        activity.finish();
    }
}

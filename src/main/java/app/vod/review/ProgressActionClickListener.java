/*
 * Hands a click to the progress screen's onActionClicked, which decides what the action does; the
 * listener holds only the activity passed to its constructor.
 */
package app.vod.review;

import android.view.View;

import app.ui.base.BaseActivity;

import com.prireren.proguides.ui.belvonia.upload.BelvoNiaProgressActivity;

public final class ProgressActionClickListener implements View.OnClickListener {
    public final BelvoNiaProgressActivity activity;

    public ProgressActionClickListener(BelvoNiaProgressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BelvoNiaProgressActivity activity = this.activity;
        activity.onActionClicked();
    }
}

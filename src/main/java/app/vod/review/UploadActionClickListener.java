/*
 * Hands a click to the upload screen's onActionClicked, which decides the action; the listener
 * holds only the activity passed to its constructor.
 */
package app.vod.review;

import android.view.View;

import app.ui.base.BaseActivity;

import com.prireren.proguides.ui.belvonia.upload.BelvoNiaUploadActivity;

public final class UploadActionClickListener implements View.OnClickListener {
    public final BelvoNiaUploadActivity activity;

    public UploadActionClickListener(BelvoNiaUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BelvoNiaUploadActivity activity = this.activity;
        activity.onActionClicked();
    }
}

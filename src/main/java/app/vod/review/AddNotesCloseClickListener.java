/*
 * Closes the add-notes screen when the attached view is clicked, by calling finish on the activity
 * given at construction; the listener keeps no other state.
 */
package app.vod.review;

import android.view.View;

import com.prireren.proguides.ui.belvonia.upload.BelvoNiaAddNotesActivity;

public final class AddNotesCloseClickListener implements View.OnClickListener {
    public final BelvoNiaAddNotesActivity activity;

    public AddNotesCloseClickListener(BelvoNiaAddNotesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BelvoNiaAddNotesActivity activity = this.activity;
        activity.finish();
    }
}

/*
 * Click handler that finishes BelvoNiaCardActivity, closing the screen whatever view was clicked.
 */
package belvonia.card.listeners;

import android.view.View;

import com.prireren.proguides.ui.belvonia.card.BelvoNiaCardActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final BelvoNiaCardActivity activity;

    public CloseClickListener(BelvoNiaCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.finish();
    }
}

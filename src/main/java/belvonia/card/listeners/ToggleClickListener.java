/*
 * Click handler that asks BelvoNiaCardActivity to toggle its orientation, the same action
 * CardClickListener performs.
 */
package belvonia.card.listeners;

import android.view.View;

import com.prireren.proguides.ui.belvonia.card.BelvoNiaCardActivity;

public final class ToggleClickListener implements View.OnClickListener {
    public final BelvoNiaCardActivity activity;

    public ToggleClickListener(BelvoNiaCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.toggleOrientation();
    }
}

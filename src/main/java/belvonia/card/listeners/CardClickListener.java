/*
 * Click handler that asks BelvoNiaCardActivity to toggle its orientation, the same action
 * ToggleClickListener performs.
 */
package belvonia.card.listeners;

import android.view.View;

import com.prireren.proguides.ui.belvonia.card.BelvoNiaCardActivity;

public final class CardClickListener implements View.OnClickListener {
    public final BelvoNiaCardActivity activity;

    public CardClickListener(BelvoNiaCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.toggleOrientation();
    }
}

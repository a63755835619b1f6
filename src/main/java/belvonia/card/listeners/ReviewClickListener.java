/*
 * Click handler that opens the report card through BelvoNiaCardActivity, the same action
 * ReportClickListener performs.
 */
package belvonia.card.listeners;

import android.view.View;

import com.prireren.proguides.ui.belvonia.card.BelvoNiaCardActivity;

public final class ReviewClickListener implements View.OnClickListener {
    public final BelvoNiaCardActivity activity;

    public ReviewClickListener(BelvoNiaCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.openReportCard();
    }
}

/*
 * Handles the order button of a row by passing the card captured at bind time to
 * onReportCardUpdated. When no listener is set, the click does nothing.
 */
package app.ui.orders.coach;

import android.view.View;

import app.reportcard.listeners.ReportCardListener;

import com.prireren.proguides.networking.response.reportcard.ReportCard;

import kotlin.jvm.internal.Intrinsics;

public final class ReportCardClickListener implements View.OnClickListener {
    public final ReportCardListener listener;
    public final ReportCard reportCard;

    /**
     * The listener may be null, while the card is expected to be non-null, as onClick checks.
     */
    public ReportCardClickListener(ReportCardListener reportCardListener, ReportCard reportCard) {
        this.listener = reportCardListener;
        this.reportCard = reportCard;
    }

    @Override
    public final void onClick(View view) {
        ReportCardListener reportCardListener = this.listener;
        ReportCard card = this.reportCard;
        Intrinsics.checkNotNullParameter(card, "$reportCard");
        if (reportCardListener != null) {
            reportCardListener.onReportCardUpdated(card);
        }
    }
}

/*
 * Handles a tap on a whole order row. It holds the row's view holder, card and listener captured
 * at bind time. While the holder is still bound, it routes replay-analysis cards to
 * onReportCardSelected and all other cards to onReportCardLoaded.
 */
package app.ui.orders.coach;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.constants.SessionType;
import app.reportcard.listeners.ReportCardListener;

import com.prireren.proguides.networking.response.reportcard.ReportCard;

import kotlin.jvm.internal.Intrinsics;

public final class OrderItemClickListener implements View.OnClickListener {
    public final OrderViewHolder viewHolder;
    public final ReportCard reportCard;
    public final ReportCardListener listener;

    public OrderItemClickListener(OrderViewHolder orderViewHolder, ReportCard reportCard, ReportCardListener reportCardListener) {
        this.viewHolder = orderViewHolder;
        this.reportCard = reportCard;
        this.listener = reportCardListener;
    }

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder holder = this.viewHolder;
        ReportCard card = this.reportCard;
        ReportCardListener reportCardListener = this.listener;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(card, "$reportCard");
        // -1 is RecyclerView.NO_POSITION, so taps that arrive while the row is being removed or is
        // not yet laid out are ignored.
        if (holder.getBindingAdapterPosition() != -1) {
            // The card type is compared with the replay-analysis type string; a null type falls
            // through to the other branch.
            if (Intrinsics.areEqual(card.type, SessionType.SESSION_VOD_REVIEW.getType())) {
                // A null listener makes the tap a no-op in either branch.
                if (reportCardListener != null) {
                    reportCardListener.onReportCardSelected(card);
                }
            } else if (reportCardListener != null) {
                reportCardListener.onReportCardLoaded(card);
            }
        }
    }
}

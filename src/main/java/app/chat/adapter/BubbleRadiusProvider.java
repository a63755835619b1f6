/*
 * Supplies the chat view corner radius as a Float for a report card holder, looked up each time
 * the function is invoked.
 */
package app.chat.adapter;

import com.prireren.proguides.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BubbleRadiusProvider extends Lambda implements Function0 {
    public final /* synthetic */ ReportCardViewHolder holder;

    public BubbleRadiusProvider(ReportCardViewHolder reportCardViewHolder) {
        super(0);
        this.holder = reportCardViewHolder;
    }

    @Override
    public final Float invoke() {
        // The value is in pixels, already scaled for the display density.
        return Float.valueOf(this.holder.itemView.getResources().getDimension(R.dimen.chat_view_radius));
    }
}

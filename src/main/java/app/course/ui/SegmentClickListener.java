/*
 * Click handler for one segment row. It reads the row's current adapter position and looks up the
 * Segment at that index in the adapter's list. It then passes the position and the segment to the
 * adapter's listener when one is set.
 */
package app.course.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prireren.proguides.networking.response.Segment;

import kotlin.jvm.internal.Intrinsics;

public final class SegmentClickListener implements View.OnClickListener {
    public final SegmentListAdapter.SegmentViewHolder holder;
    public final SegmentListAdapter adapter;

    public SegmentClickListener(SegmentListAdapter.SegmentViewHolder segmentViewHolder, SegmentListAdapter segmentListAdapter) {
        this.holder = segmentViewHolder;
        this.adapter = segmentListAdapter;
    }

    @Override
    public final void onClick(View v) {
        RecyclerView.ViewHolder viewHolder = this.holder;
        SegmentListAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "this$1");
        // -1 means the holder is no longer bound to a position, for example because its item was
        // just removed. The tap is then ignored instead of indexing the list with -1.
        if (viewHolder.getBindingAdapterPosition() != -1) {
            Segment segment = adapter.segments.get(viewHolder.getBindingAdapterPosition());
            SegmentListAdapter.SegmentClickListener listener = adapter.listener;
            if (listener != null) {
                // The position is read again here rather than reused, so the listener receives the
                // same index that was used for the lookup within this one click.
                listener.onSegmentClick(viewHolder.getBindingAdapterPosition(), segment);
            }

        }
    }
}

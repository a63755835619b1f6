/*
 * Shows a list of time slots as cards, each labeled with its start time converted to the device's
 * time zone in 12-hour form. The timeSlots field starts as an empty list. Each bind captures the
 * listener current at that moment into the row's click handler, so the listener should be set
 * before rows are bound. Booked slots are dimmed, struck through and made unclickable.
 */
package app.coaching.scheduling;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemSchedulingTimeBinding;

import com.prireren.proguides.R;
import com.prireren.proguides.networking.response.scheduling.TimeSlot;

import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TimeSlotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public TimeSlotListener listener;
    public List<TimeSlot> timeSlots;

    public TimeSlotAdapter() {
        // Starting from an empty list means getItemCount returns 0 until slots are assigned.
        this.timeSlots = Collections.emptyList();
    }

    @Override
    public int getItemCount() {
        return this.timeSlots.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // position must be within timeSlots; get throws for an index at or past its size.
        TimeSlot timeSlot = (TimeSlot)this.timeSlots.get(position);
        // Holders come only from onCreateViewHolder, which returns a DateViewHolder or throws, so
        // this branch runs for every row.
        if (holder instanceof DateViewHolder) {
            DateViewHolder dateViewHolder = (DateViewHolder)holder;
            TimeSlotListener currentListener = this.listener;
            // The listener captured here is the one set at bind time. A later change reaches only
            // rows bound after it.
            dateViewHolder.binding.cardView.setOnClickListener(new TimeSlotClickListener(timeSlot, currentListener));
            // Booked slots cannot be picked
            FrameLayout timeContainer = dateViewHolder.binding.cardView;
            // Only Boolean.TRUE disables the card, so a null booked value counts as free.
            timeContainer.setClickable(!Boolean.TRUE.equals(timeSlot.booked));
            dateViewHolder.binding.cardView.setEnabled(!Boolean.TRUE.equals(timeSlot.booked));
            String date = timeSlot.start;
            // A null or unparsable start shows a single space rather than keeping the time a
            // recycled row showed before.
            if (date == null) {
                dateViewHolder.binding.textView.setText(" ");
            } else {
                try {
                    // The start is parsed with the holder's formatter, moved to the same instant
                    // in the device zone, and printed as hh:mm a. For example, a slot starting at
                    // 14:05 local time is shown as 02:05 PM.
                    String time = ZonedDateTime.parse(date, dateViewHolder.formatter).withZoneSameInstant(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("hh:mm a"));
                    dateViewHolder.binding.textView.setText(time);
                } catch (Exception e) {
                    dateViewHolder.binding.textView.setText(" ");
                }
            }
            TextView timeText = dateViewHolder.binding.textView;
            // Both branches set alpha and the strike-through flag, because a recycled row may
            // still carry the other state from a previous slot.
            if (Boolean.TRUE.equals(timeSlot.booked)) {
                timeText.setAlpha(0.2F);
                // 0x10 is the strike-through paint flag
                timeText.setPaintFlags(timeText.getPaintFlags() | 0x10);
            } else {
                timeText.setAlpha(1.0F);
                // Masking with the complement clears only the strike-through bit and leaves the
                // other paint flags intact.
                timeText.setPaintFlags(timeText.getPaintFlags() & ~0x10);
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = layoutInflater.inflate(R.layout.item_scheduling_time, parent, false);
        // Bind the views by hand, failing with the name of the first missing view
        int missingId = R.id.time_container;
        CardView timeContainer = (CardView) view.findViewById(R.id.time_container);
        if (timeContainer != null) {
            missingId = R.id.time_txt;
            AppCompatTextView timeText = (AppCompatTextView) view.findViewById(R.id.time_txt);
            if (timeText != null) {
                // The item layout's root must be a FrameLayout for this cast to succeed.
                ItemSchedulingTimeBinding binding = new ItemSchedulingTimeBinding((FrameLayout) view, timeContainer, timeText);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
                return new DateViewHolder(binding);
            }
        }
        // Reached only when time_container or time_txt is absent from the inflated row.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Callback for a picked slot, implemented by TimePickerDialog.
     */
    public interface TimeSlotListener {
        void onDateSelected(String date);
    }

}

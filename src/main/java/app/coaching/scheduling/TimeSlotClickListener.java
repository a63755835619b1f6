package app.coaching.scheduling;

import android.view.View;

import com.prireren.proguides.networking.response.scheduling.TimeSlot;

/**
 * A tap on one time slot row: hands the slot's start time to the listener captured at bind time.
 */
public final class TimeSlotClickListener implements View.OnClickListener {
    public final TimeSlot timeSlot;
    public final TimeSlotAdapter.TimeSlotListener listener;

    public TimeSlotClickListener(TimeSlot timeSlot, TimeSlotAdapter.TimeSlotListener listener) {
        this.timeSlot = timeSlot;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (listener != null && timeSlot.start != null) {
            listener.onDateSelected(timeSlot.start);
        }
    }
}

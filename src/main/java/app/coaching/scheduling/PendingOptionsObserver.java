/*
 * Drives the progress bar and time-slot list of TimePickerDialog from one Resource stream. The bar
 * is visible only while the status is LOADING. Only SUCCESS replaces the adapter's timeSlots and
 * redraws every row.
 */
package app.coaching.scheduling;

import android.view.View;

import androidx.lifecycle.Observer;

import app.databinding.ProgressListBinding;
import app.network.Resource;
import app.network.Status;

import com.prireren.proguides.networking.response.scheduling.TimeSlot;

import java.util.Collections;
import java.util.List;

/**
 * The coach's time slots for the picked day: the progress bar while they load, then the list.
 */
public final class PendingOptionsObserver implements Observer<Resource<List<TimeSlot>>> {
    public final TimePickerDialog dialog;

    public PendingOptionsObserver(TimePickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onChanged(Resource<List<TimeSlot>> resource) {
        ProgressListBinding binding = dialog.binding;
        // A null resource, or a dialog with no binding, drops the event entirely, including the
        // adapter update.
        if (resource == null || binding == null) {
            return;
        }
        // Every status other than LOADING hides the bar.
        binding.progressBar.setVisibility(resource.status == Status.LOADING ? View.VISIBLE : View.GONE);
        if (resource.status == Status.SUCCESS) {
            // A SUCCESS with null data clears the list instead of leaving the previous day's slots
            // on screen.
            dialog.timeSlotAdapter.timeSlots = resource.data == null ? Collections.<TimeSlot>emptyList() : resource.data;
            dialog.timeSlotAdapter.notifyDataSetChanged();
        }
    }
}

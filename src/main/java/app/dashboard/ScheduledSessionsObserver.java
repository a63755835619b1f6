/*
 * Forwards each new list of courses to the dashboard adapter, updating only the course slot and
 * leaving the adapter's other sections as they were.
 */
package app.dashboard;

import androidx.lifecycle.Observer;

import com.prireren.proguides.db.Course;

import java.util.List;

public final class ScheduledSessionsObserver implements Observer<List<Course>> {
    public final DashboardFragment fragment;

    public ScheduledSessionsObserver(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(List<Course> scheduledSessions) {
        // A null list is ignored, so the adapter keeps its last courses; an empty list is passed
        // through and clears them.
        if (scheduledSessions != null) {
            // Mask 27 (binary 11011) leaves only the third slot, the courses in progress, explicit.
            DashboardAdapter.updateItems(fragment.adapter, null, null, scheduledSessions, null, null, 27);
        }
    }
}

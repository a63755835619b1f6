package app.dashboard;

import androidx.lifecycle.Observer;

import com.prireren.proguides.networking.response.scheduling.ScheduledSession;

import java.util.List;

public final class ScheduledSessionsObserver implements Observer<List<ScheduledSession>> {
    public final DashboardFragment fragment;

    public ScheduledSessionsObserver(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(List<ScheduledSession> scheduledSessions) {
        // A null emission leaves the adapter unchanged.
        if (scheduledSessions != null) {
            // Mask 27 (binary 11011) leaves only the third slot, the scheduled sessions, explicit.
            DashboardAdapter.updateItems$default(fragment.adapter, null, null, scheduledSessions, null, null, 27);
        }
    }
}

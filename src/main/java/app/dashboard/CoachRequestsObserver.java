/*
 * Reacts to each new list of coach session requests by subscribing to every request's coach
 * broadcast channel through the dashboard view model's Pusher repository, then hands the whole
 * list to the dashboard adapter.
 */
package app.dashboard;

import androidx.lifecycle.Observer;

import com.prireren.proguides.networking.response.CoachData;
import com.prireren.proguides.networking.response.CoachSessionRequest;
import com.prireren.proguides.ui.dashboard.DashboardViewModel;

import java.util.List;

import app.pusher.PusherRepository;

public final class CoachRequestsObserver implements Observer<List<CoachSessionRequest>> {
    public final DashboardFragment fragment;

    public CoachRequestsObserver(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(List<CoachSessionRequest> sessionRequests) {
        // A null list skips both the subscriptions and the adapter update, so the adapter keeps
        // its previous requests.
        if (sessionRequests != null) {
            for (CoachSessionRequest request: sessionRequests) {
                DashboardViewModel viewModel = fragment.getViewModel();
                CoachData coach = request.coach;
                // A request without a coach, or a coach without a channel, is skipped for
                // subscribing but still stays in the list given to the adapter.
                String channel = coach != null ? coach.broadcastChannel : null;
                // Subscribe to the coach's channel when it has one
                if (channel != null) {
                    viewModel.pusherRepository.subscribeToChannel(channel, false);
                }
            }
            // Mask 29 (binary 11101) clears only the second bit, so, by the same scheme as the
            // scheduled sessions observer, only the second slot, the session requests, is passed
            // explicitly.
            DashboardAdapter.updateItems(fragment.adapter, null, sessionRequests, null, null, null, 29);
        }
    }
}

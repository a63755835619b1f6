/*
 * Handles a coach resource for the dashboard. When the resource carries a list, it subscribes the
 * view model's push repository to the broadcast channel of each coach, then stores the list on the
 * adapter and asks it to update. A resource whose data is null changes nothing.
 */
package app.dashboard;

import com.prireren.proguides.db.Coach;
import com.prireren.proguides.networking.response.CoachData;
import com.prireren.proguides.ui.dashboard.DashboardViewModel;

import app.network.Resource;
import app.pusher.PusherRepository;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class CoachListObserver implements androidx.lifecycle.Observer {
    public final DashboardFragment owner;

    public CoachListObserver(DashboardFragment dashboardFragment) {
        this.owner = dashboardFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        DashboardFragment fragment = this.owner;
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        List coaches = (List) resource.data;
        if (coaches != null) {
            // Subscribe to the channel of every coach that has one.
            Iterator iterator = coaches.iterator();
            while (iterator.hasNext()) {
                // Reset on every pass, so a coach without coach data is skipped instead of reusing
                // the previous coach's channel.
                String channel = null;
                Coach coach = (Coach) iterator.next();
                DashboardViewModel model = fragment.getViewModel();
                CoachData data = coach.coachData;
                if (data != null) {
                    channel = data.broadcastChannel;
                }
                // Throws if the fragment returns no view model, and this check runs even for
                // coaches that are then skipped.
                Objects.requireNonNull(model);
                if (channel == null) {
                    continue;
                }
                // Only coaches with both coach data and a non-null channel get here. A channel
                // that appears twice in the list is subscribed twice.
                model.pusherRepository.subscribeToChannel(channel, false);
            }
            DashboardAdapter adapter = fragment.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            Intrinsics.checkNotNullParameter(coaches, "<set-?>");
            // The list is stored before updateItems runs, so that call sees the new coaches.
            adapter.coaches = coaches;
            // Mask 31 is binary 11111, so no argument is supplied and all five keep their
            // defaults; the coaches field set above is the only change.
            DashboardAdapter adapter1 = fragment.adapter;
            if (adapter1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // The mask marks which arguments keep their defaults.
            DashboardAdapter.updateItems(adapter1, null, null, null, null, null, 31);
        }
    }
}

/*
 * Swipe-refresh handler for CoachingSessionsFragment: it emits Unit into the view model's
 * refreshTrigger and then hides the spinner at once, without waiting for new data. The fragment's
 * binding must still be set, or checkNotNull throws.
 */
package app.coaches.sessions;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.RefreshableListBinding;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SessionsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CoachingSessionsFragment sessionsFragment;
    
    public SessionsRefreshListener(CoachingSessionsFragment sessionsFragment) {
        this.sessionsFragment = sessionsFragment;
    }
    
    @Override
    public final void onRefresh() {
        final CoachingSessionsFragment t = this.sessionsFragment;
        int requestCode = CoachingSessionsFragment.DEFAULT_REQUEST_CODE;
        Intrinsics.checkNotNullParameter(t, "this$0");
        t.getViewModel().refreshTrigger.setValue(Unit.INSTANCE);
        final RefreshableListBinding binding = t.binding;
        Intrinsics.checkNotNull(binding);
        binding.refreshLayout.setRefreshing(false);
    }
}

/*
 * Turns a swipe-to-refresh on the dashboard into three signals on the fragment's view model. Coach
 * requests, sessions and coaches each receive a Unit value, which notifies whatever observes those
 * fields.
 */
package app.dashboard;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prireren.proguides.ui.dashboard.DashboardViewModel;

import kotlin.Unit;

public final class DashboardRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final DashboardFragment fragment;

    @Override
    public final void onRefresh() {
        DashboardViewModel model = fragment.getViewModel();
        model.coachRequestsRefresh.setValue(Unit.INSTANCE);
        model.sessionsRefresh.setValue(Unit.INSTANCE);
        model.coachesRefresh.setValue(Unit.INSTANCE);
    }

    public DashboardRefreshListener(DashboardFragment fragment) {
        this.fragment = fragment;
    }
}

/*
 * For each Resource whose status is not LOADING, hides the fragment's loading dialog and tells the
 * view model that loading finished; LOADING updates do nothing.
 */
package app.dashboard;

import androidx.lifecycle.Observer;

import app.network.Resource;
import app.network.Status;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingStateObserver implements Observer {
    public final DashboardFragment fragment;

    public LoadingStateObserver(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        DashboardFragment dashboardFragment = this.fragment;
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
        if (resource.status != Status.LOADING) {
            // The isAdded check skips dismissal when the dialog is not showing; onLoadingFinished
            // still runs.
            if (dashboardFragment.getLoadingDialog().isAdded()) {
                dashboardFragment.getLoadingDialog().dismissAllowingStateLoss();
            }
            dashboardFragment.getViewModel().onLoadingFinished();
        }
    }
}

package app.dashboard;

import androidx.lifecycle.Observer;

import app.network.Resource;
import app.network.Status;

public final class RefreshObserver implements Observer<Resource> {
    public final DashboardFragment fragment;

    public RefreshObserver(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Resource listResource) {
        // Only SUCCESS stops the refresh spinner; loading and error states leave it as it is.
        if (listResource.status ==  Status.SUCCESS) {
            fragment.binding.refreshLayout.setRefreshing(false);
        }
    }
}

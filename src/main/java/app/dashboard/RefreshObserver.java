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
        // SUCCESS and ERROR stop the refresh spinner; the loading state leaves it as it is.
        if (listResource.status ==  Status.SUCCESS || listResource.status == Status.ERROR) {
            fragment.binding.refreshLayout.setRefreshing(false);
        }
    }
}

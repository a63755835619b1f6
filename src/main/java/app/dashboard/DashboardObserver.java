package app.dashboard;

import androidx.lifecycle.Observer;

import app.network.Resource;

/**
 * One shared instance; it ignores every resource it receives and changes nothing.
 */
public final class DashboardObserver implements Observer<Resource> {

    public static final DashboardObserver INSTANCE = new DashboardObserver();

    @Override
    public final void onChanged(Resource resource) {
        // The fragment's value is read but not used.
        int defaultValue = DashboardFragment.DEFAULT_INDEX;

    }
}

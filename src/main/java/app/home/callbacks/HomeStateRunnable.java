/*
 * Runnable that sets the view model's fetchUnreadCountTrigger to Unit when run.
 * FetchUnreadCountJob posts it to the main looper after 2000 ms.
 */
package app.home.callbacks;

import com.prireren.proguides.ui.home.HomeViewModel;

import kotlin.Unit;

public final class HomeStateRunnable implements Runnable {
    public final HomeViewModel viewModel;

    public HomeStateRunnable(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        viewModel.fetchUnreadCountTrigger.setValue(Unit.INSTANCE);
    }
}

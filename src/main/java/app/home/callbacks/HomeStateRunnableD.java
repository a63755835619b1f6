/*
 * Runnable that sets the view model's fetchRemoteConfigTrigger to Unit when run, a signal carrying
 * no data. It holds only the view model reference.
 */
package app.home.callbacks;

import com.prireren.proguides.ui.home.HomeViewModel;

import kotlin.Unit;

public final class HomeStateRunnableD implements Runnable {
    public final HomeViewModel viewModel;

    public HomeStateRunnableD(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        viewModel.fetchRemoteConfigTrigger.setValue(Unit.INSTANCE);
    }
}

/*
 * Runnable that sets the view model's refreshTokensTrigger to Unit when run, a signal carrying no
 * data. It holds only the view model reference.
 */
package app.home.callbacks;

import com.prireren.proguides.ui.home.HomeViewModel;

import kotlin.Unit;

public final class HomeStateRunnableC implements Runnable {
    public final HomeViewModel viewModel;

    public HomeStateRunnableC(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        viewModel.refreshTokensTrigger.setValue(Unit.INSTANCE);
    }
}

/*
 * Runnable that sets the view model's homeStateTrigger to Unit, a bare signal with no payload. It
 * holds only the view model reference.
 */
package app.home.callbacks;

import com.prireren.proguides.ui.home.HomeViewModel;

import kotlin.Unit;

public final class HomeStateRunnableB implements Runnable {
    public final HomeViewModel viewModel;

    public HomeStateRunnableB(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        viewModel.homeStateTrigger.setValue(Unit.INSTANCE);
    }
}

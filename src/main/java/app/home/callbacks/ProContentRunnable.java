package app.home.callbacks;

import com.prireren.proguides.ui.home.HomeViewModel;

import kotlin.Unit;

/**
 * Fires the capabilities trigger, which loads the Pro content the account may open. GetProContentCoroutine posts
 * this runnable on the main looper.
 */
public final class ProContentRunnable implements Runnable {
    public final HomeViewModel viewModel;

    public ProContentRunnable(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        viewModel.capabilitiesTrigger.setValue(Unit.INSTANCE);
    }
}

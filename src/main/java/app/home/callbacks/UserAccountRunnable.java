package app.home.callbacks;

import com.prireren.proguides.ui.home.HomeViewModel;

import kotlin.Unit;

/**
 * Fires the user trigger, which loads the signed-in user and saves it to the stored account.
 * GetUserAccountCoroutine posts this runnable on the main looper.
 */
public final class UserAccountRunnable implements Runnable {
    public final HomeViewModel viewModel;

    public UserAccountRunnable(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        viewModel.userTrigger.setValue(Unit.INSTANCE);
    }
}

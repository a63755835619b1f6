package app.home.callbacks;

import com.prireren.proguides.ui.home.HomeViewModel;

import kotlin.Unit;

/**
 * Fires the profile-settings trigger, which loads the account's profile settings.
 * UserAccountSettingsCoroutine posts this runnable on the main looper.
 */
public final class UserAccountSettingsRunnable implements Runnable {
    public final HomeViewModel viewModel;

    public UserAccountSettingsRunnable(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        viewModel.profileSettingsTrigger.setValue(Unit.INSTANCE);
    }
}

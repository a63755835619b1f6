package com.prireren.proguides.ui.settings.notification;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.network.resource.account.ProfileRepository;

import com.prireren.proguides.networking.response.notification.NotificationSetting;

import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * Backs the notification settings screen. The settings come from the local DAO through the
 * repository; a toggle is written there and sent to the server (NotificationToggleListener).
 */
public final class NotificationSettingsViewModel extends ViewModel {
    public final ProfileRepository profileRepository;
    public final LiveData<List<NotificationSetting>> settings;

    public NotificationSettingsViewModel(ProfileRepository profileRepository) {
        this.profileRepository = profileRepository;
        this.settings = profileRepository.settings;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        this.profileRepository.scope.cancel((CancellationException) null);
    }
}

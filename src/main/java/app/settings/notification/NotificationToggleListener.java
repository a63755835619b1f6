/*
 * Turns each change of the chat push-notification switch into a NotificationSetting carrying the
 * new checked value. That setting goes down two paths: a coroutine on the view model's scope that
 * stores it through the profile repository, and a NotificationSettingUpdate started on the
 * repository's own scope.
 */
package app.settings.notification;

import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelKt;

import app.constants.ChannelType;
import app.network.resource.account.NotificationSettingUpdate;
import app.network.resource.account.ProfileRepository;

import com.prireren.proguides.networking.response.notification.NotificationSetting;
import com.prireren.proguides.ui.settings.notification.NotificationSettingsActivity;
import com.prireren.proguides.ui.settings.notification.NotificationSettingsViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class NotificationToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final NotificationSettingsActivity activity;

    public NotificationToggleListener(NotificationSettingsActivity notificationSettingsActivity) {
        this.activity = notificationSettingsActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        NotificationSettingsActivity activity = this.activity;
        int i = NotificationSettingsActivity.defaultFlag;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The view model is read through the activity's delegate on every toggle.
        NotificationSettingsViewModel notificationSettingsViewModel = (NotificationSettingsViewModel) activity.viewModelDelegate.getValue();
        String type = ChannelType.PUSH_NOTIFICATION.getType();
        String type2 = ChannelType.CHAT.getType();
        Objects.requireNonNull(notificationSettingsViewModel);
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(type2, "category");
        // Built with the chat category first and the push type second; the enabled value is the
        // switch's new state, so unchecking sends false.
        NotificationSetting notificationSetting = new NotificationSetting(type2, type, isChecked);
        // Runs on the IO dispatcher within the view model's scope, so it is cancelled when that
        // view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(notificationSettingsViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SetNotificationCoroutine(notificationSettingsViewModel, notificationSetting, null));
        ProfileRepository profileRepository = notificationSettingsViewModel.profileRepository;
        Objects.requireNonNull(profileRepository);
        Intrinsics.checkNotNullParameter(notificationSetting, "setting");
        // Started right after the launch without waiting for it, so the local store write and this
        // update are not ordered relative to each other.
        new NotificationSettingUpdate(profileRepository, notificationSetting, profileRepository.scope).fetch();
    }
}

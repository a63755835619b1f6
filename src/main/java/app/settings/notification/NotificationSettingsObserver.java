/*
 * Syncs the chat push-notification switch on the notification settings screen with the observed
 * list of settings, then attaches the listener that sends user toggles. The loop can only turn the
 * switch off. It clears the switch for a disabled entry with the push-notification type and the
 * chat category, and leaves it alone otherwise.
 */
package app.settings.notification;

import app.constants.ChannelType;
import app.databinding.NotificationRowBinding;

import com.prireren.proguides.networking.response.notification.NotificationSetting;
import com.prireren.proguides.ui.settings.notification.NotificationSettingsActivity;

import java.util.Iterator;
import java.util.List;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationSettingsObserver implements Observer {
    public final NotificationSettingsActivity activity;

    public NotificationSettingsObserver(NotificationSettingsActivity notificationSettingsActivity) {
        this.activity = notificationSettingsActivity;
    }

    @Override
    public final void onChanged(Object o) {
        NotificationSettingsActivity activity = this.activity;
        List<? extends NotificationSetting> list = (List<? extends NotificationSetting>) o;
        int i = NotificationSettingsActivity.defaultFlag;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null list throws NullPointerException; an empty list leaves the switch as it was and
        // still installs the listener.
        Iterator<? extends NotificationSetting> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            NotificationSetting next = it.next();
            // All three conditions must hold; for example, a disabled chat entry of another
            // channel type leaves the switch unchanged.
            if (Intrinsics.areEqual(next.type, ChannelType.PUSH_NOTIFICATION.getType()) && !next.isEnable && Intrinsics.areEqual(next.category, ChannelType.CHAT.getType())) {
                NotificationRowBinding notificationRowBinding = activity.binding;
                if (notificationRowBinding != null) {
                    notificationRowBinding.settingItem.getSwitcher().setChecked(false);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        NotificationRowBinding notificationRowBinding2 = activity.binding;
        if (notificationRowBinding2 != null) {
            // Attached only after the loop, so the loop's changes are not sent through the
            // listener made here; each delivery replaces the previous listener with a new one.
            notificationRowBinding2.settingItem.getSwitcher().setOnCheckedChangeListener(new NotificationToggleListener(activity));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}

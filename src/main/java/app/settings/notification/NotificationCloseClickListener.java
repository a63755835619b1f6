/*
 * Click handler that closes the notification settings screen by finishing its activity, with no
 * save step.
 */
package app.settings.notification;

import android.view.View;

import com.prireren.proguides.ui.settings.notification.NotificationSettingsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationCloseClickListener implements View.OnClickListener {
    public final NotificationSettingsActivity activity;

    public NotificationCloseClickListener(NotificationSettingsActivity notificationSettingsActivity) {
        this.activity = notificationSettingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NotificationSettingsActivity activity = this.activity;
        int i = NotificationSettingsActivity.defaultFlag;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The clicked view is ignored, so any view wired to this listener closes the screen.
        activity.finish();
    }
}

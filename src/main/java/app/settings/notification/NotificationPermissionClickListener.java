package app.settings.notification;

import android.content.Context;
import android.view.View;

import com.prireren.proguides.ui.settings.notification.NotificationSettingsActivity;

import kotlin.jvm.internal.Intrinsics;

import pub.devrel.easypermissions.AppSettingsDialog;

/**
 * Shows the rationale_ask_again dialog when clicked.
 */
public final class NotificationPermissionClickListener implements View.OnClickListener {
    public final NotificationSettingsActivity activity;

    public NotificationPermissionClickListener(NotificationSettingsActivity notificationSettingsActivity) {
        this.activity = notificationSettingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Context context = this.activity;
        int i = NotificationSettingsActivity.defaultFlag;
        Intrinsics.checkNotNullParameter(context, "this$0");
        // No field is set on the builder, so the default rationale, title and the OK and cancel
        // strings are always used.
        new AppSettingsDialog.Builder(this.activity).build().show();
    }
}

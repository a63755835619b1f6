package app.settings.notification;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.prireren.proguides.R;
import com.prireren.proguides.ui.settings.notification.NotificationSettingsActivity;

import y.u.c.j;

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
        j.e(context, "this$0");
        // Each TextUtils.isEmpty check receives null and so is always true. The default rationale,
        // title and the two numeric string ids are therefore always used.
        new f0.a.a.b_2(context, -1, TextUtils.isEmpty(null) ? context.getString(R.string.rationale_ask_again) : null, TextUtils.isEmpty(null) ? context.getString(R.string.title_settings_dialog) : null, TextUtils.isEmpty(null) ? context.getString(17039370) : null, TextUtils.isEmpty(null) ? context.getString(17039360) : null, 16061, 0, null).b();
    }
}

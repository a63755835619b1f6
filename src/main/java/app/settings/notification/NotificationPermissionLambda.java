package app.settings.notification;

import android.content.Context;
import android.text.TextUtils;

import com.prireren.proguides.R;
import com.prireren.proguides.ui.settings.notification.NotificationSettingsActivity;

import y.o;
import y.u.b.l;
import y.u.c.j;
import y.u.c.k;

/**
 * One-argument callback that shows the same dialog as NotificationPermissionClickListener.
 */
public final class NotificationPermissionLambda extends k implements l {
    public final NotificationSettingsActivity $this_apply;

    public NotificationPermissionLambda(NotificationSettingsActivity activity) {
        super(1);
        this.$this_apply = activity;
    }

    @Override
    public Object invoke(Object obj) {
        // The string argument is not otherwise used.
        j.e((String) obj, "it");
        Context activity = $this_apply;
        // Each TextUtils.isEmpty check receives null, so the default strings are always chosen.
        new f0.a.a.b_2(activity, -1, TextUtils.isEmpty(null) ? activity.getString(R.string.rationale_ask_again) : null, TextUtils.isEmpty(null) ? activity.getString(R.string.title_settings_dialog) : null, TextUtils.isEmpty(null) ? activity.getString(17039370) : null, TextUtils.isEmpty(null) ? activity.getString(17039360) : null, 16061, 0, null).b();
        return o.a;
    }
}

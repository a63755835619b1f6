/*
 * One-argument Kotlin function bound to the notification settings screen that, when invoked, shows
 * the app settings dialog for that screen and returns Unit.
 */
package app.settings.notification;

import android.content.Context;

import pub.devrel.easypermissions.AppSettingsDialog;

import com.prireren.proguides.ui.settings.notification.NotificationSettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotificationPermissionLambda extends Lambda implements Function1 {
    public final NotificationSettingsActivity $this_apply;

    public NotificationPermissionLambda(NotificationSettingsActivity activity) {
        super(1);
        this.$this_apply = activity;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a non-null String: another type throws ClassCastException and null
        // throws NullPointerException. Its text is otherwise not used.
        Intrinsics.checkNotNullParameter((String) obj, "it");
        Context activity = $this_apply;
        // No field is set on the builder, so the default strings are always chosen.
        new AppSettingsDialog.Builder(this.$this_apply).build().show();
        return Unit.INSTANCE;
    }
}

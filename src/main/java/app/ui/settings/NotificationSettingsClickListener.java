/*
 * Opens the notification settings screen when the bound view is clicked. It works like
 * AccountSettingsClickListener with a different target activity.
 */
package app.ui.settings;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.prireren.proguides.R;
import com.prireren.proguides.ui.settings.SettingsActivity;
import com.prireren.proguides.ui.settings.notification.NotificationSettingsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationSettingsClickListener implements View.OnClickListener {
  public final SettingsActivity activity;

  public NotificationSettingsClickListener(final SettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(final View view) {
    final Activity activity = this.activity;
    final int companion = SettingsActivity.Companion;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    // An explicit Intent names the target class directly, so NotificationSettingsActivity must be
    // declared in the app's manifest.
    final Intent intent = new Intent(activity, NotificationSettingsActivity.class);
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(intent, "intent");
    activity.startActivity(intent);
    // Must directly follow startActivity. The slide-in and fade-out pair applies to the launch
    // just started and replaces the default transition.
    activity.overridePendingTransition(R.anim.slide_in_dialog, R.anim.fade_out_activity_transition);
  }
}

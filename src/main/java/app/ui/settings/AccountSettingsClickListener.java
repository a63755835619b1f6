/*
 * Opens the account settings screen from the settings screen when the bound view is clicked, with
 * a slide-in entry and fade-out exit animation pair.
 */
package app.ui.settings;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.prireren.proguides.R;
import com.prireren.proguides.ui.settings.SettingsActivity;
import com.prireren.proguides.ui.settings.account.AccountSettingsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AccountSettingsClickListener implements View.OnClickListener {
  public final SettingsActivity activity;

  public AccountSettingsClickListener(final SettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(final View view) {
    final Activity activity = this.activity;
    final int companion = SettingsActivity.Companion;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    final Intent intent = new Intent(activity, AccountSettingsActivity.class);
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(intent, "intent");
    activity.startActivity(intent);
    // Called right after startActivity so the custom transition replaces the default one for this
    // launch. NotificationSettingsClickListener uses the same animation pair.
    activity.overridePendingTransition(R.anim.slide_in_dialog, R.anim.fade_out_activity_transition);
  }
}

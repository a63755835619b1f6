/*
 * Closes the settings screen when the bound view is clicked by calling finish on the activity,
 * which returns the user to the screen below it in the back stack.
 */
package app.ui.settings;

import android.view.View;

import com.prireren.proguides.ui.settings.SettingsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CloseClickListener implements View.OnClickListener {
  public final SettingsActivity activity;

  public CloseClickListener(final SettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(final View view) {
    final SettingsActivity activity = this.activity;
    final int companion = SettingsActivity.Companion;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    activity.finish();
  }
}

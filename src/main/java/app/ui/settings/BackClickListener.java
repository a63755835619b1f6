/*
 * Opens the support chat when the bound view is clicked, through showSupportChat inherited from
 * BaseActivity. The settings activity is not finished and stays underneath.
 */
package app.ui.settings;

import android.view.View;

import app.ui.base.BaseActivity;

import com.prireren.proguides.ui.settings.SettingsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
  public final SettingsActivity activity;

  public BackClickListener(final SettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(final View view) {
    final BaseActivity activity = this.activity;
    final int companion = SettingsActivity.Companion;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    activity.showSupportChat();
  }
}

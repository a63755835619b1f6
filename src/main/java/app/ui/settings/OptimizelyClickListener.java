/*
 * Opens the subscription flow from the settings screen when the bound view is clicked. It hands
 * the activity to the SubscriptionNavigator in the activity's optimizelyUtils field and passes
 * null as the second argument. The field is read at click time, not at construction, so a
 * navigator assigned after the listener is created is still used.
 */
package app.ui.settings;

import android.view.View;

import app.subscription.SubscriptionNavigator;

import com.prireren.proguides.ui.settings.SettingsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OptimizelyClickListener implements View.OnClickListener {
  public final SettingsActivity activity;

  public OptimizelyClickListener(final SettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(final View view) {
    final SettingsActivity activity = this.activity;
    final int companion = SettingsActivity.Companion;
    Intrinsics.checkNotNullParameter(activity, "this$0");

    // optimizelyUtils is assigned after construction. If it is still null, the click fails through
    // Intrinsics.throwUninitializedPropertyAccessException instead of being skipped.
    final SubscriptionNavigator optimizelyUtils = activity.optimizelyUtils;
    if (optimizelyUtils != null) {
      optimizelyUtils.openSubscription(activity, null);
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("optimizelyUtils");
      throw null;
    }
  }
}

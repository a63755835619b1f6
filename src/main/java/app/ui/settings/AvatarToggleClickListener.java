/*
 * Toggles the expandable avatar picker on the settings screen. A visible avatarLayout is hidden
 * and a hidden one is shown, whiteArrowImg follows the same visibility, and updateStrokeColor is
 * told the new expanded state. After either branch the scroll view goes back to the top.
 */
package app.ui.settings;

import android.view.View;

import app.databinding.SettingsBinding;

import com.prireren.proguides.ui.settings.SettingsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AvatarToggleClickListener implements View.OnClickListener {
  public final SettingsActivity activity;

  public AvatarToggleClickListener(final SettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(final View view) {
    final SettingsActivity activity = this.activity;
    final int companion = SettingsActivity.Companion;
    Intrinsics.checkNotNullParameter(activity, "this$0");

    // Every read of binding is null-checked. A null binding ends in throwUninitializedPropertyAccessException,
    // so a click before binding is set fails instead of being ignored.
    SettingsBinding binding = activity.binding;
    if (binding != null) {
      final View avatarLayout = binding.avatarLayout;
      Intrinsics.checkNotNullExpressionValue(avatarLayout, "binding.avatarLayout");
      // Only VISIBLE counts as open. INVISIBLE and GONE both take the else branch: a GONE layout
      // becomes VISIBLE, the arrow becomes VISIBLE, and updateStrokeColor(true) is called.
      if (avatarLayout.getVisibility() == View.VISIBLE) {
        binding = activity.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        } else {
          final View layout = binding.avatarLayout;
          Intrinsics.checkNotNullExpressionValue(layout, "binding.avatarLayout");
          // GONE rather than INVISIBLE, so the collapsed picker takes no space and the content
          // below it moves up.
          layout.setVisibility(View.GONE);
          binding = activity.binding;
          if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          } else {
            final View whiteArrowImg = binding.whiteArrowImg;
            Intrinsics.checkNotNullExpressionValue(whiteArrowImg, "binding.whiteArrowImg");
            whiteArrowImg.setVisibility(View.GONE);
            // false marks the collapsed state, matching the arrow just hidden.
            activity.updateStrokeColor(false);
          }
        }
      } else {
        binding = activity.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        } else {
          final View layout = binding.avatarLayout;
          Intrinsics.checkNotNullExpressionValue(layout, "binding.avatarLayout");
          layout.setVisibility(View.VISIBLE);
          binding = activity.binding;
          if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          } else {
            final View whiteArrowImg = binding.whiteArrowImg;
            Intrinsics.checkNotNullExpressionValue(whiteArrowImg, "binding.whiteArrowImg");
            whiteArrowImg.setVisibility(View.VISIBLE);
            // true marks the expanded state, matching the arrow just shown.
            activity.updateStrokeColor(true);
          }
        }
      }

      binding = activity.binding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      } else {
        // Runs after both branches, so either toggle animates the scroll view back to x 0, y 0
        // instead of jumping there.
        binding.scrollView.smoothScrollTo(0, 0);
      }
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
  }
}

/*
 * Bottom sheet callback that drives the checkout screen's scrim from the sheet's movement. While
 * the sheet slides, the scrim is shown and its opacity follows the slide offset, and once the
 * sheet reports the collapsed state the scrim is removed from layout. Both paths need the
 * activity's binding to be set, or they throw UninitializedPropertyAccessException.
 */
package app.coaching.book.checkout.guidelines;

import android.view.View;

import app.databinding.CheckoutBinding;

import com.prireren.proguides.ui.coaching.book.checkout.SessionCheckOutActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

public final class CheckoutSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
  public final SessionCheckOutActivity activity;

  public CheckoutSheetCallback(SessionCheckOutActivity sessionCheckOutActivity) {
    this.activity = sessionCheckOutActivity;
  }

  @Override
  public void onSlide(View bottomSheet, float slideOffset) {
    Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
    CheckoutBinding binding = this.activity.binding;
    if (binding != null) {
      // Visibility 0 is VISIBLE; it is set on every slide event because reaching the collapsed
      // state sets the scrim to GONE, so the next drag must show it again.
      binding.scrimView.setVisibility(0);
      CheckoutBinding binding2 = this.activity.binding;
      if (binding2 != null) {
        // Opacity follows the sheet's slide offset, for example 0.5 halfway between collapsed and
        // expanded gives a half-transparent scrim and 1.0 fully expanded gives an opaque one.
        binding2.scrimView.setAlpha(slideOffset);
        return;
      }
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    Intrinsics.throwUninitializedPropertyAccessException("binding");
    throw null;
  }

  @Override
  public void onStateChanged(View bottomSheet, int newState) {
    Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
    // 4 is the collapsed state of the bottom sheet
    if (newState == 4) {
      CheckoutBinding binding = this.activity.binding;
      if (binding != null) {
        // Visibility 8 is GONE, so the collapsed sheet leaves no scrim taking space or touches;
        // other states leave the scrim as onSlide last set it.
        binding.scrimView.setVisibility(8);
        return;
      }
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
  }
}

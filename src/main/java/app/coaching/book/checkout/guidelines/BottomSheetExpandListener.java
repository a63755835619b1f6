/*
 * Click handler that forces the checkout screen's bottom sheet into the collapsed state from
 * whatever state it is in.
 */
package app.coaching.book.checkout.guidelines;

import android.view.View;

import com.prireren.proguides.ui.coaching.book.checkout.SessionCheckOutActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetExpandListener implements View.OnClickListener {
  public final SessionCheckOutActivity activity;

  public BottomSheetExpandListener(SessionCheckOutActivity sessionCheckOutActivity) {
    this.activity = sessionCheckOutActivity;
  }

  @Override
  public final void onClick(View view) {
    SessionCheckOutActivity sessionCheckOutActivity = this.activity;
    int i = SessionCheckOutActivity.NO_FLAG;
    Intrinsics.checkNotNullParameter(sessionCheckOutActivity, "this$0");
    BottomSheetBehavior<View> behavior = sessionCheckOutActivity.bottomSheetBehavior;
    // bottomSheetBehavior is set late by the activity, so a click before it is assigned throws
    // UninitializedPropertyAccessException rather than doing nothing; the collapse then fires the
    // state callbacks of the behavior, such as the scrim handling in CheckoutSheetCallback if it
    // is registered there.
    if (behavior == null) {
      Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
      throw null;
    }
    // 4 is the collapsed state of the bottom sheet
    behavior.setState(4);
  }
}

/*
 * Observer that keeps the checkout screen in step with the booking's contact details. Each
 * emission decides whether the checkout button and its arrow are usable, from whether all four
 * fields inGameUserName, discordTag, region and platform hold text, and then copies three of those
 * fields into the screen's text views. A null emission changes nothing. Every view access goes
 * through the activity's late-set binding, which must be assigned before the first emission.
 */
package app.coaching.book.checkout.guidelines;

import app.databinding.CheckoutBinding;
import app.model.SessionContactDetail;

import com.prireren.proguides.ui.coaching.book.checkout.SessionCheckOutActivity;

import androidx.lifecycle.Observer;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CheckoutDetailsObserver implements Observer {
  public final SessionCheckOutActivity activity;

  public CheckoutDetailsObserver(SessionCheckOutActivity sessionCheckOutActivity) {
    this.activity = sessionCheckOutActivity;
  }

  @Override
  public final void onChanged(Object obj) {
    SessionCheckOutActivity sessionCheckOutActivity = this.activity;
    SessionContactDetail contactDetail = (SessionContactDetail) obj;
    int i = SessionCheckOutActivity.NO_FLAG;
    Intrinsics.checkNotNullParameter(sessionCheckOutActivity, "this$0");
    // Each field must be non-null and not blank; isBlank treats empty and whitespace-only text
    // alike, so a name of "  " with the other three filled still takes the disabled branch.
    if (contactDetail != null) {
      // Checkout is only enabled once every contact field is filled in
      String name = contactDetail.inGameUserName;
      String email = contactDetail.discordTag;
      String address = contactDetail.region;
      String phone = contactDetail.platform;
      if (name != null && !StringsKt.isBlank(name)
          && email != null && !StringsKt.isBlank(email)
          && address != null && !StringsKt.isBlank(address)
          && phone != null && !StringsKt.isBlank(phone)) {
        CheckoutBinding binding = sessionCheckOutActivity.binding;
        // Each of these binding checks throws UninitializedPropertyAccessException when the
        // activity has not set binding yet, so the observer must only be attached after the layout
        // is bound.
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        binding.checkoutButton.setEnabled(true);
        CheckoutBinding binding2 = sessionCheckOutActivity.binding;
        if (binding2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        // Full opacity marks the enabled state; the disabled branch below uses 0.1 so the controls
        // appear faded as well as refusing clicks.
        binding2.checkoutButton.setAlpha(1.0F);
        CheckoutBinding binding3 = sessionCheckOutActivity.binding;
        if (binding3 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        binding3.checkoutArrow.setEnabled(true);
        CheckoutBinding binding4 = sessionCheckOutActivity.binding;
        if (binding4 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        binding4.checkoutArrow.setAlpha(1.0F);
      } else {
        CheckoutBinding binding = sessionCheckOutActivity.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        // Both the button and the arrow are disabled, so neither of them can start checkout while
        // a field is missing.
        binding.checkoutButton.setEnabled(false);
        CheckoutBinding binding2 = sessionCheckOutActivity.binding;
        if (binding2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        binding2.checkoutButton.setAlpha(0.1F);
        CheckoutBinding binding3 = sessionCheckOutActivity.binding;
        if (binding3 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        binding3.checkoutArrow.setEnabled(false);
        CheckoutBinding binding4 = sessionCheckOutActivity.binding;
        if (binding4 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        binding4.checkoutArrow.setAlpha(0.1F);
      }
      // The text views are refreshed on every non-null emission, whichever branch ran, so a partly
      // filled detail still shows what it has; region takes part only in the enable check and is
      // not written to any view here.
      CheckoutBinding binding = sessionCheckOutActivity.binding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      binding.nameText.setText(contactDetail.inGameUserName);
      CheckoutBinding binding2 = sessionCheckOutActivity.binding;
      if (binding2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      binding2.emailText.setText(contactDetail.discordTag);
      CheckoutBinding binding3 = sessionCheckOutActivity.binding;
      if (binding3 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      binding3.phoneText.setText(contactDetail.platform);
    }
  }
}

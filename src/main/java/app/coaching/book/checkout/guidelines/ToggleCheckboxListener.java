/*
 * Click listener that inverts the checked state of the checkout's agreement checkbox each time its
 * view is tapped.
 */
package app.coaching.book.checkout.guidelines;

import android.view.View;
import android.widget.CheckBox;

import app.databinding.CheckoutBinding;

import com.prireren.proguides.ui.coaching.book.checkout.SessionCheckOutActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleCheckboxListener implements View.OnClickListener {

    public final SessionCheckOutActivity activity;

    @Override
    public final void onClick(View view) {
        final SessionCheckOutActivity sessionCheckOutActivity = this.activity;
        final int noFlag = SessionCheckOutActivity.NO_FLAG;
        Intrinsics.checkNotNullParameter(sessionCheckOutActivity, "this$0");

        // The binding must be set before the first tap, or this throws an uninitialized property
        // exception.
        CheckoutBinding binding = sessionCheckOutActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Allow checkbox to be triggered on label click
        CheckBox checkbox = binding.agreeCheckbox;
        // ConfirmBookingListener later reads this state to decide whether the agreement is saved.
        checkbox.setChecked(!checkbox.isChecked());
    }

    public ToggleCheckboxListener(SessionCheckOutActivity sessionCheckOutActivity) {
        this.activity = sessionCheckOutActivity;
    }
}

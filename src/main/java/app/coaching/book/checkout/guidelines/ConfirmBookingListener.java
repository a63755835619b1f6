/*
 * RxJava consumer that runs when a booking is confirmed. It saves the guidelines agreement when
 * the checkbox is ticked, collapses the booking bottom sheet, then opens the session-connecting
 * step on the activity. The emitted value is only cast to Unit and not otherwise used.
 */
package app.coaching.book.checkout.guidelines;

import app.databinding.CheckoutBinding;

import com.prireren.proguides.ui.coaching.book.checkout.SessionCheckOutActivity;
import com.prireren.proguides.ui.coaching.book.checkout.SessionCheckOutViewModel;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;

public final class ConfirmBookingListener implements Consumer {

    public final SessionCheckOutActivity activity;

    @Override
    public final void accept(Object obj) {
        // Confirm booking result callback
        final SessionCheckOutActivity sessionCheckOutActivity = this.activity;
        Unit unit = (Unit) obj;
        final int noFlag = SessionCheckOutActivity.NO_FLAG;
        Intrinsics.checkNotNullParameter(sessionCheckOutActivity, "this$0");

        // The binding must be set before this fires, or an uninitialized property exception is
        // thrown before anything else happens.
        CheckoutBinding binding = sessionCheckOutActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // If the user checked the agreement box, save it first
        if (binding.agreeCheckbox.isChecked()) {
            // Only a ticked agreement box triggers the save; an unticked one goes straight to
            // collapsing the sheet.
            SessionCheckOutViewModel sessionCheckOutViewModel = sessionCheckOutActivity.getViewModel();
            Objects.requireNonNull(sessionCheckOutViewModel);
            ReadGuidelinesCoroutine.launchIn(sessionCheckOutViewModel);
        }

        // Collapse the book session bottom sheet
        if (sessionCheckOutActivity.bottomSheetBehavior != null) {
            // State 4 is BottomSheetBehavior.STATE_COLLAPSED; if the behavior was never set, an
            // exception is thrown instead and connecting does not open.
            sessionCheckOutActivity.bottomSheetBehavior.setState(4);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
            throw null;
        }

        // Open session connecting
        sessionCheckOutActivity.openSessionConnecting();
    }

    public ConfirmBookingListener(SessionCheckOutActivity sessionCheckOutActivity) {
        this.activity = sessionCheckOutActivity;
    }
}

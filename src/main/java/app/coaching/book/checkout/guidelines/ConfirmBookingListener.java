package app.coaching.book.checkout.guidelines;

import app.databinding.CheckoutBinding;

import com.prireren.proguides.ui.coaching.book.checkout.SessionCheckOutActivity;
import com.prireren.proguides.ui.coaching.book.checkout.SessionCheckOutViewModel;

import java.util.Objects;

/**
 * Handles the confirm booking result. It records guideline agreement when the box is ticked,
 * collapses the sheet, then opens session connecting.
 */
public final class ConfirmBookingListener implements v.a.h.e.b_2 {

    public final SessionCheckOutActivity activity;

    @Override
    public final void a(Object obj) {
        // Confirm booking result callback
        final SessionCheckOutActivity sessionCheckOutActivity = this.activity;
        y.o unit = (y.o) obj;
        final int noFlag = SessionCheckOutActivity.NO_FLAG;
        y.u.c.j.e(sessionCheckOutActivity, "this$0");

        CheckoutBinding binding = sessionCheckOutActivity.binding;
        if (binding == null) {
            y.u.c.j.l("binding");
            throw null;
        }
        // If the user checked the agreement box, save it first
        if (binding.agreeCheckbox.isChecked()) {
            SessionCheckOutViewModel sessionCheckOutViewModel = sessionCheckOutActivity.getViewModel();
            Objects.requireNonNull(sessionCheckOutViewModel);
            // Runs only when the agreement box is ticked; an unticked box records nothing.
            x.i.a.C0(m.j.b.f.M(sessionCheckOutViewModel), null, null, new ReadGuidelinesCoroutine(sessionCheckOutViewModel, null), 3, null);
        }

        // Collapse the book session bottom sheet
        if (sessionCheckOutActivity.bottomSheetBehavior != null) {
            // 4 matches BottomSheetBehavior.STATE_COLLAPSED. A missing behavior ends the callback
            // with an exception, so session connecting never opens.
            sessionCheckOutActivity.bottomSheetBehavior.P(4);
        } else {
            y.u.c.j.l("bottomSheetBehavior");
            throw null;
        }

        // Open session connecting
        sessionCheckOutActivity.openSessionConnecting();
    }

    public ConfirmBookingListener(SessionCheckOutActivity sessionCheckOutActivity) {
        this.activity = sessionCheckOutActivity;
    }
}

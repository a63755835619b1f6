package app.coaching.book.insession.listeners;

import android.view.View;

import com.prireren.proguides.ui.coaching.book.insession.InSessionActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Hands state 4 to the bottom sheet behavior on click.
 */
public final class BottomSheetCollapseClickListener implements View.OnClickListener {
    public final InSessionActivity activity;

    public BottomSheetCollapseClickListener(InSessionActivity inSessionActivity) {
        this.activity = inSessionActivity;
    }

    @Override
    public final void onClick(View view) {
        int i1 = InSessionActivity.requestCode;
        y.u.c.j.e(activity, "this$0");
        BottomSheetBehavior<View> bottomSheetBehavior = activity.bottomSheetBehavior;
        // The behavior must be assigned before the first click, or the click ends in a throw.
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.P(4);
        } else {
            y.u.c.j.l("bottomSheetBehavior");
            throw null;
        }
    }
}

/*
 * Collapses the in-session bottom sheet on click by setting the activity's BottomSheetBehavior to
 * state 4, which is BottomSheetBehavior.STATE_COLLAPSED.
 */
package app.coaching.book.insession.listeners;

import android.view.View;

import com.prireren.proguides.ui.coaching.book.insession.InSessionActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetCollapseClickListener implements View.OnClickListener {
    public final InSessionActivity activity;

    public BottomSheetCollapseClickListener(InSessionActivity inSessionActivity) {
        this.activity = inSessionActivity;
    }

    @Override
    public final void onClick(View view) {
        int i1 = InSessionActivity.requestCode;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        BottomSheetBehavior<View> bottomSheetBehavior = activity.bottomSheetBehavior;
        if (bottomSheetBehavior != null) {
            // Collapsing keeps the sheet attached at its peek height, unlike hiding it.
            bottomSheetBehavior.setState(4);
        } else {
            // The behavior field must be assigned before any click, or this throws.
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
            throw null;
        }
    }
}

/*
 * Sets the bottom sheet's collapsed height from the measured inner layout, once, on the first
 * global layout pass.
 */
package app.coaching.book.insession.listeners;

import android.view.View;
import android.view.ViewTreeObserver;

import com.prireren.proguides.R;
import com.prireren.proguides.ui.coaching.book.insession.InSessionActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final InSessionActivity activity;

    public BottomSheetLayoutListener(InSessionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // Runs once: the peek height is set as soon as the layout height is known.
        activity.binding.innerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        BottomSheetBehavior<View> bottomSheetBehavior = activity.bottomSheetBehavior;
        // Peek height is the layout height minus the in_session_offset dimension, e.g. 900 px
        // minus 120 px gives 780 px; false applies it without animation.
        bottomSheetBehavior.setPeekHeight(activity.binding.innerLayout.getHeight() - activity.getResources().getDimensionPixelSize(R.dimen.in_session_offset), false);
    }
}

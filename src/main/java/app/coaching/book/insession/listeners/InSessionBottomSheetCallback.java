/*
 * Ties the divider's visibility and opacity to the bottom sheet's movement.
 */
package app.coaching.book.insession.listeners;

import android.view.View;

import com.prireren.proguides.ui.coaching.book.insession.InSessionActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class InSessionBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final InSessionActivity activity;

    public InSessionBottomSheetCallback(InSessionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSlide(View view, float slideOffset) {
        activity.binding.dividerView.setVisibility(View.VISIBLE);
        // The slide offset doubles as the alpha, so the divider fades in as the sheet expands
        // toward an offset of 1.
        activity.binding.dividerView.setAlpha(slideOffset);
    }

    @Override
    public void onStateChanged(View view, int state) {
        // State 4 is the collapsed state, in which the divider is hidden again.
        if (state == 4) {
            activity.binding.dividerView.setVisibility(View.GONE);
        }
    }
}

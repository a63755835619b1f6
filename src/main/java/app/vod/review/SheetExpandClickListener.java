/*
 * Expands the bottom sheet given at construction whenever the attached view is clicked; it keeps
 * no state beyond that behavior.
 */
package app.vod.review;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetExpandClickListener implements View.OnClickListener {
    public final BottomSheetBehavior bottomSheetBehavior;

    public SheetExpandClickListener(BottomSheetBehavior bottomSheetBehavior) {
        this.bottomSheetBehavior = bottomSheetBehavior;
    }

    @Override
    public final void onClick(View view) {
        BottomSheetBehavior bottomSheetBehavior = this.bottomSheetBehavior;
        // 3 = expanded
        bottomSheetBehavior.setState(3);
    }
}

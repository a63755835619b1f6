/*
 * Click handler that collapses the given bottom sheet by setting its behavior to state 4, the
 * collapsed state. Which view was clicked makes no difference.
 */
package app.vod.review;

import android.view.View;

import com.prireren.proguides.ui.belvonia.upload.BelvoNiaUploadActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetCollapseClickListener implements View.OnClickListener {

    public final BottomSheetBehavior behavior;

    public BottomSheetCollapseClickListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final void onClick(View view) {
        BottomSheetBehavior bottomSheetBehavior = behavior;
        int i = BelvoNiaUploadActivity.initialValue;
        // Only the captured behavior is checked. The clicked view is never read.
        Intrinsics.checkNotNullParameter(bottomSheetBehavior, "$bottomSheetBehavior");
        bottomSheetBehavior.setState(4);
    }

}

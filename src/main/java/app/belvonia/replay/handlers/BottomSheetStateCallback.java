/*
 * Ties a dimming overlay to the bottom sheet's motion: while the sheet slides, the overlay is
 * shown with an opacity equal to the slide offset, and once the sheet settles collapsed the
 * overlay is hidden again. Both callbacks read the activity's binding on every call, so they must
 * not fire before the activity has assigned it.
 */
package app.belvonia.replay.handlers;

import android.view.View;

import app.databinding.ReplayCodeBinding;

import com.prireren.proguides.ui.belvonia.code.BelvoNiaReplayCodeActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import kotlin.jvm.internal.Intrinsics;


public final class BottomSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final BelvoNiaReplayCodeActivity activity;

    public BottomSheetStateCallback(BelvoNiaReplayCodeActivity belvoNiaReplayCodeActivity) {
        super();
        activity = belvoNiaReplayCodeActivity;
    }

    @Override
    public void onSlide(View view, float f) {
        Intrinsics.checkNotNullParameter(view, "bottomSheet");
        ReplayCodeBinding replayCodeBinding = activity.binding;
        if (replayCodeBinding != null) {
            replayCodeBinding.bottomSheetOverlay.setVisibility(0);
            ReplayCodeBinding replayCodeBinding2 = activity.binding;
            if (replayCodeBinding2 != null) {
                // Between collapsed and expanded the offset runs from 0 to 1, so a sheet halfway
                // open (0.5) gives a half-opaque overlay.
                replayCodeBinding2.bottomSheetOverlay.setAlpha(f);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onStateChanged(View view, int i) {
        Intrinsics.checkNotNullParameter(view, "bottomSheet");
        // State 4 is BottomSheetBehavior's collapsed state; any other state leaves the overlay as
        // onSlide last set it.
        if (i == 4) {
            ReplayCodeBinding replayCodeBinding = activity.binding;
            if (replayCodeBinding != null) {
                replayCodeBinding.bottomSheetOverlay.setVisibility(8);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}

/*
 * Click handler that collapses the activity's bottom sheet through its BottomSheetBehavior;
 * CollapseBottomSheetListener holds the same logic, so either can be attached to a view with
 * identical effect.
 */
package app.belvonia.replay.handlers;

import android.view.View;

import com.prireren.proguides.ui.belvonia.code.BelvoNiaReplayCodeActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import kotlin.jvm.internal.Intrinsics;


public final class CollapseBottomSheetButtonListener implements View.OnClickListener {
    public final BelvoNiaReplayCodeActivity activity;


    public CollapseBottomSheetButtonListener(BelvoNiaReplayCodeActivity belvoNiaReplayCodeActivity) {
        activity = belvoNiaReplayCodeActivity;
    }

    @Override
    public final void onClick(View view) {
        BelvoNiaReplayCodeActivity activity = this.activity;
        BelvoNiaReplayCodeActivity belvoNiaReplayCodeActivity = activity;
        int i = BelvoNiaReplayCodeActivity.i;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The behavior is a late-initialized field of the activity; a click before it is assigned
        // raises UninitializedPropertyAccessException rather than a null pointer error.
        BottomSheetBehavior<View> bottomSheetBehavior = belvoNiaReplayCodeActivity.bottomSheetBehavior;
        if (bottomSheetBehavior != null) {
            // State 4 is BottomSheetBehavior's collapsed state.
            bottomSheetBehavior.setState(4);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
            throw null;
        }
    }
}

/*
 * Click handler that puts the activity's bottom sheet into the collapsed state
 * (BottomSheetBehavior state 4), after which BottomSheetStateCallback hides the dimming overlay
 * once the sheet settles.
 */
package app.belvonia.replay.handlers;

import android.view.View;

import com.prireren.proguides.ui.belvonia.code.BelvoNiaReplayCodeActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import kotlin.jvm.internal.Intrinsics;


public final class CollapseBottomSheetListener implements View.OnClickListener {
    public final BelvoNiaReplayCodeActivity activity;

    public CollapseBottomSheetListener(BelvoNiaReplayCodeActivity belvoNiaReplayCodeActivity) {
        activity = belvoNiaReplayCodeActivity;
    }

    @Override
    public final void onClick(View view) {
        BelvoNiaReplayCodeActivity activity = this.activity;
        BelvoNiaReplayCodeActivity belvoNiaReplayCodeActivity = activity;
        int i = BelvoNiaReplayCodeActivity.i;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        // Read from the activity at click time, not captured in the constructor, so the listener
        // may be created before the activity sets up the behavior.
        BottomSheetBehavior<View> bottomSheetBehavior = belvoNiaReplayCodeActivity.bottomSheetBehavior;
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setState(4);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
            throw null;
        }
    }
}

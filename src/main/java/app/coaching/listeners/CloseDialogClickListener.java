/*
 * Click handler that dismisses the coaching filters dialog without calling its listener, so filter
 * changes made in the dialog are not passed on.
 */
package app.coaching.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class CloseDialogClickListener implements View.OnClickListener {

    public CloseDialogClickListener(CoachingFiltersDialog fragment) {
        this.fragment = fragment;
    }

    public final CoachingFiltersDialog fragment;

    @Override
    public final void onClick(View view) {
        // Held as the bottom-sheet base type, since dismissal is all that is needed here.
        BottomSheetDialogFragment fragment = this.fragment;
        int requestCode = CoachingFiltersDialog.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.dismissAllowingStateLoss();
    }

}

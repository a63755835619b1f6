/*
 * Dismisses the EndSessionDialog on click without notifying its listener, which is what separates
 * it from ConfirmDismissClickListener. dismissAllowingStateLoss avoids an exception if the host
 * has already saved its state.
 */
package app.coaching.book.insession.listeners;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class DismissClickListener implements View.OnClickListener {
    public final EndSessionDialog dialog;

    public DismissClickListener(EndSessionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        BottomSheetDialogFragment confirmDialog = dialog;
        int requestCode = EndSessionDialog.requestCode;
        Intrinsics.checkNotNullParameter(confirmDialog, "this$0");
        confirmDialog.dismissAllowingStateLoss();
    }
}

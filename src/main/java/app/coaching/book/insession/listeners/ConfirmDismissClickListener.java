package app.coaching.book.insession.listeners;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dismisses first, then notifies the listener.
 */
public final class ConfirmDismissClickListener implements View.OnClickListener {
    public final ConfirmDialog dialog;

    public ConfirmDismissClickListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ConfirmDialog confirmDialog = dialog;
        int requestCode = ConfirmDialog.requestCode;
        Intrinsics.checkNotNullParameter(confirmDialog, "this$0");
        confirmDialog.dismissAllowingStateLoss();
        ConfirmDialog.Listener listener = confirmDialog.listener;
        // With no listener set, the click only dismisses.
        if (listener != null) {
            listener.onConfirm();
        }
    }
}

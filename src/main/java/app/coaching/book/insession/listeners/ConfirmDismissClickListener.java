package app.coaching.book.insession.listeners;

import android.view.View;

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
        y.u.c.j.e(confirmDialog, "this$0");
        confirmDialog.dismissAllowingStateLoss();
        ConfirmDialog.Listener listener = confirmDialog.listener;
        // With no listener set, the click only dismisses.
        if (listener != null) {
            listener.onConfirm();
        }
    }
}

package app.coaching.book.insession.listeners;

import android.view.View;

/**
 * Closes the dialog without notifying the listener, unlike ConfirmDismissClickListener.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final ConfirmDialog dialog;

    public DismissClickListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        b.j.a.f.h.e confirmDialog = dialog;
        int requestCode = ConfirmDialog.requestCode;
        y.u.c.j.e(confirmDialog, "this$0");
        // Allowing state loss lets a click after state saving still dismiss.
        confirmDialog.dismissAllowingStateLoss();
    }
}

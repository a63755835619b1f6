/*
 * Confirms ending the session: on click it dismisses the EndSessionDialog and then, if a listener
 * is set, calls onSessionEnd.
 */
package app.coaching.book.insession.listeners;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDismissClickListener implements View.OnClickListener {
    public final EndSessionDialog dialog;

    public ConfirmDismissClickListener(EndSessionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EndSessionDialog confirmDialog = dialog;
        int requestCode = EndSessionDialog.requestCode;
        Intrinsics.checkNotNullParameter(confirmDialog, "this$0");
        // dismissAllowingStateLoss lets the dismissal proceed even after the host has saved its
        // state, where a plain dismiss would throw.
        confirmDialog.dismissAllowingStateLoss();
        EndSessionDialog.EndSessionListener listener = confirmDialog.listener;
        if (listener != null) {
            listener.onSessionEnd();
        }
    }
}

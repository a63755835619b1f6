package app.coaching.scheduling;

import android.view.View;

/**
 * The return button of ScheduledDialog, its only way out: closes the dialog and tells its
 * listener (the checkout screen) that it was dismissed.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final ScheduledDialog dialog;

    public DismissClickListener(ScheduledDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        ScheduledDialog.OnDismissedListener listener = dialog.listener;
        if (listener != null) {
            listener.onDismissed();
        }
    }
}

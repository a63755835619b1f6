/*
 * Click handler for the unlock sheet's Go Pro button, built with the sheet it belongs to.
 */
package app.chat.adapter;

import android.view.View;

/**
 * Reports onGoProClicked, then dismisses the sheet whether or not a listener exists.
 */
public final class GoProSheetClickListener implements View.OnClickListener {
    public final UnlockDialogFragment sheet;

    public GoProSheetClickListener(UnlockDialogFragment requestActionSheet) {
        this.sheet = requestActionSheet;
    }

    @Override
    public final void onClick(View view) {
        // Read at click time, so a listener set after construction is still reached.
        UnlockDialogFragment.UnlockDialogListener listener = this.sheet.listener;
        if (listener != null) {
            listener.onGoProClicked();
        }
        // dismissAllowingStateLoss lets the dismissal go through even after the host's state has
        // been saved, where a plain dismiss would throw.
        this.sheet.dismissAllowingStateLoss();
    }
}

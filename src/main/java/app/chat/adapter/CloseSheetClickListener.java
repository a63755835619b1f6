/*
 * Click listener for an UnlockDialogFragment that calls its listener's onCloseClicked and then
 * dismisses the sheet.
 */
package app.chat.adapter;

import android.view.View;

public final class CloseSheetClickListener implements View.OnClickListener {
    public final UnlockDialogFragment sheet;

    public CloseSheetClickListener(UnlockDialogFragment requestActionSheet) {
        this.sheet = requestActionSheet;
    }

    @Override
    public final void onClick(View view) {
        UnlockDialogFragment requestActionSheet = this.sheet;
        int ignored = UnlockDialogFragment.DEFAULT_STATE;
        UnlockDialogFragment.UnlockDialogListener listener = requestActionSheet.listener;
        if (listener != null) {
            listener.onCloseClicked();
        }
        // The sheet is dismissed whether or not a listener is set. dismissAllowingStateLoss still
        // works after the fragment's state has been saved.
        requestActionSheet.dismissAllowingStateLoss();
    }
}

package app.chat.adapter;

import android.view.View;

/**
 * Tells the listener about the close tap, then dismisses the sheet even when no listener is set.
 */
public final class CloseSheetClickListener implements View.OnClickListener {
    public final RequestActionSheet sheet;

    public CloseSheetClickListener(RequestActionSheet requestActionSheet) {
        this.sheet = requestActionSheet;
    }

    @Override
    public final void onClick(View view) {
        RequestActionSheet requestActionSheet = this.sheet;
        int ignored = RequestActionSheet.noFlags;
        RequestActionSheet.Listener listener = requestActionSheet.listener;
        if (listener != null) {
            listener.onCloseClicked();
        }
        // Dismissal that tolerates a tap arriving after state was saved, instead of throwing.
        requestActionSheet.dismissAllowingStateLoss();
    }
}

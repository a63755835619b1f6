package app.chat.adapter;

import android.view.View;

/**
 * Reports onDismissClicked, then dismisses the sheet whether or not a listener exists.
 */
public final class DismissSheetClickListener implements View.OnClickListener {
    public final RequestActionSheet sheet;

    public DismissSheetClickListener(RequestActionSheet requestActionSheet) {
        this.sheet = requestActionSheet;
    }

    @Override
    public final void onClick(View view) {
        RequestActionSheet requestActionSheet = this.sheet;
        int ignored = RequestActionSheet.noFlags;
        RequestActionSheet.Listener listener = requestActionSheet.listener;
        if (listener != null) {
            listener.onDismissClicked();
        }
        requestActionSheet.dismissAllowingStateLoss();
    }
}

/*
 * Opens the end-session confirmation sheet when clicked, with the activity as the listener that
 * receives the result.
 */
package app.coaching.book.insession.listeners;

import android.view.View;

import com.prireren.proguides.ui.coaching.book.insession.InSessionActivity;

public final class EndSessionClickListener implements View.OnClickListener {
    public final InSessionActivity activity;

    public EndSessionClickListener(InSessionActivity inSessionActivity) {
        this.activity = inSessionActivity;
    }

    @Override
    public final void onClick(View view) {
        InSessionActivity inSessionActivity = this.activity;
        EndSessionDialog dialog = new EndSessionDialog();
        // The listener must be set before show, since the dialog never assigns it itself.
        dialog.listener = inSessionActivity;
        dialog.show(inSessionActivity.getSupportFragmentManager(), "END SESSION");
    }
}

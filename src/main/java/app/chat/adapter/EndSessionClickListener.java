/*
 * Click listener that shows an EndSessionDialog over the held ChatActivity, with the activity as
 * the dialog's listener.
 */
package app.chat.adapter;

import android.view.View;

import com.prireren.proguides.ui.messaging.chat.ChatActivity;

import app.coaching.book.insession.listeners.EndSessionDialog;

public final class EndSessionClickListener implements View.OnClickListener {
    public final ChatActivity chatActivity;

    public EndSessionClickListener(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    @Override
    public final void onClick(View view) {
        ChatActivity chatActivity = this.chatActivity;
        int ignored = ChatActivity.noFlags;
        EndSessionDialog endSessionDialog = new EndSessionDialog();
        // The listener is assigned before show, so the dialog has it once it appears. "END
        // SESSION" is the fragment tag used with the activity's fragment manager.
        endSessionDialog.listener = chatActivity;
        endSessionDialog.show(chatActivity.getSupportFragmentManager(), "END SESSION");
    }
}

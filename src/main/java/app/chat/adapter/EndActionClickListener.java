/*
 * Click listener that calls the ChatActionListener's onNeedHelpClicked, or does nothing when the
 * listener is null.
 */
package app.chat.adapter;

import android.view.View;

public final class EndActionClickListener implements View.OnClickListener {
    public final ChatAdapter.ChatActionListener listener;

    public EndActionClickListener(ChatAdapter.ChatActionListener chatActionListener) {
        this.listener = chatActionListener;
    }

    @Override
    public final void onClick(View view) {
        ChatAdapter.ChatActionListener chatActionListener = this.listener;
        if (chatActionListener != null) {
            chatActionListener.onNeedHelpClicked();
        }
    }
}

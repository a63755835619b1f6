/*
 * Click handler that reports a need-help click to the adapter's action listener, and does nothing
 * when that listener is null.
 */
package app.chat.adapter;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final /* synthetic */ ChatAdapter.ChatActionListener listener;

    public RetryClickListener(ChatAdapter.ChatActionListener chatActionListener) {
        this.listener = chatActionListener;
    }

    @Override
    public final void onClick(View view) {
        ChatAdapter.ChatActionListener chatActionListener = this.listener;
        if (chatActionListener != null) {
            // The clicked view is not used.
            chatActionListener.onNeedHelpClicked();
        }
    }
}

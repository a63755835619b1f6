/*
 * Click handler that passes a chat message's body text to the adapter's action listener, and does
 * nothing when no listener is set.
 */
package app.chat.adapter;

import android.view.View;

import com.prireren.proguides.networking.websocket.Chat;

public final class ChatCopyClickListener implements View.OnClickListener {
    public final /* synthetic */ Chat $chat;
    public final /* synthetic */ ChatAdapter.ChatActionListener listener;

    public ChatCopyClickListener(ChatAdapter.ChatActionListener chatActionListener, Chat chat) {
        this.listener = chatActionListener;
        this.$chat = chat;
    }

    @Override
    public final void onClick(View view) {
        ChatAdapter.ChatActionListener chatActionListener = this.listener;
        Chat chat = this.$chat;
        if (chatActionListener != null) {
            String body = chat.getBody();
            // A missing body is sent as an empty string, so the listener never receives null.
            if (body == null) {
                body = "";
            }
            chatActionListener.onSessionIdClicked(body);
        }
    }
}

/*
 * Click listener that forwards a chat message's body to the ChatActionListener's
 * onChatLinkClicked.
 */
package app.chat.adapter;

import android.view.View;

import com.prireren.proguides.networking.websocket.Chat;

public final class ChatBodyClickListener implements View.OnClickListener {
    public final Chat chat;
    public final ChatAdapter.ChatActionListener listener;

    public ChatBodyClickListener(Chat chat, ChatAdapter.ChatActionListener chatActionListener) {
        this.chat = chat;
        this.listener = chatActionListener;
    }

    @Override
    public final void onClick(View view) {
        Chat chat = this.chat;
        ChatAdapter.ChatActionListener chatActionListener = this.listener;
        String body = chat.getBody();
        // The body is read at click time, not at construction. A null body or a null listener
        // makes the click do nothing.
        if (body != null && chatActionListener != null) {
            chatActionListener.onChatLinkClicked(body);
        }
    }
}

/*
 * Watches for an online user on the chat screen and, when one arrives while the view model already
 * has a conversation, subscribes to that user's broadcast channel as a private channel.
 */
package app.chat.adapter;

import androidx.lifecycle.Observer;

import com.prireren.proguides.networking.response.PusherUser;
import com.prireren.proguides.ui.messaging.chat.ChatActivity;
import com.prireren.proguides.ui.messaging.chat.ChatViewModel;

public final class OnlineUserObserver implements Observer {
    public final /* synthetic */ ChatActivity activity;

    public OnlineUserObserver(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override
    public final void onChanged(Object value) {
        ChatActivity chatActivity = this.activity;
        PusherUser pusherUser = (PusherUser) value;
        int noFlags = ChatActivity.noFlags;
        if (pusherUser != null) {
            ChatViewModel viewModel = chatActivity.getViewModel();
            String broadcastChannel = pusherUser.getBroadcastChannel();
            // Without a conversation the user is ignored; no subscription is deferred for later.
            if (viewModel.hasConversation()) {
                viewModel.pusherRepository.subscribeToPrivateChannel(broadcastChannel);
            }
        }
    }
}

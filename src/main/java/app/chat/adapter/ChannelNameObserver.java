/*
 * LiveData observer that subscribes the held ChatActivity's view-model chat socket to each channel
 * name it receives.
 */
package app.chat.adapter;

import androidx.lifecycle.Observer;

import com.prireren.proguides.ui.messaging.chat.ChatActivity;
import com.prireren.proguides.ui.messaging.chat.ChatViewModel;

public final class ChannelNameObserver implements Observer {
    public final ChatActivity chatActivity;

    public ChannelNameObserver(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    @Override
    public final void onChanged(Object o) {
        ChatActivity chatActivity = this.chatActivity;
        // The emitted value is cast to String, so a value of any other type throws
        // ClassCastException before the subscribe call.
        String str = (String) o;
        int ignored = ChatActivity.noFlags;
        ChatViewModel viewModel = chatActivity.getViewModel();
        viewModel.chatSocket.subscribe(str);
    }
}

/*
 * Observes network state for the chat screen: a failed load shows the error, and the success state
 * closes the chat.
 */
package app.chat.adapter;

import androidx.lifecycle.Observer;

import com.prireren.proguides.ui.messaging.chat.ChatActivity;

import app.model2.LoadState;
import app.model2.NetworkState;
import kotlin.jvm.internal.Intrinsics;

public final class ChatFailureObserver implements Observer {
    public final /* synthetic */ ChatActivity activity;

    public ChatFailureObserver(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override
    public final void onChanged(Object value) {
        ChatActivity chatActivity = this.activity;
        NetworkState networkState = (NetworkState) value;
        int noFlags = ChatActivity.noFlags;
        // Failure is tested by status alone, whatever code the state carries.
        if (networkState.status == LoadState.FAILED) {
            chatActivity.showError();
        }
        NetworkState.Factory companion = NetworkState.Companion;
        // Compared by equality against the shared success constant rather than by status.
        if (Intrinsics.areEqual(networkState, NetworkState.SUCCESS_STATE)) {
            chatActivity.closeChat();
        }
    }
}

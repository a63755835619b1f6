/*
 * Click handler that finishes the chat activity, closing the chat screen; the clicked view is
 * ignored.
 */
package app.chat.adapter;

import android.view.View;

import com.prireren.proguides.ui.messaging.chat.ChatActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final /* synthetic */ ChatActivity activity;

    public CloseClickListener(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override
    public final void onClick(View view) {
        ChatActivity chatActivity = this.activity;
        int noFlags = ChatActivity.noFlags;
        chatActivity.finish();
    }
}

/*
 * Observer of the chat thread list that sets the empty-view icon in the held ChatActivity from the
 * first thread's status. An existing conversation always gets the busy icon. Otherwise an offline
 * or empty status gives the offline icon, and an idle or available statusState gives the online
 * icon. Anything else gives the busy icon.
 */
package app.chat.adapter;

import androidx.lifecycle.Observer;

import com.prireren.proguides.R;
import com.prireren.proguides.networking.websocket.ChatThread;
import com.prireren.proguides.ui.messaging.chat.ChatActivity;

import java.util.List;

import app.databinding.ChatSearchBinding;
import app.constants.CoachStatus;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ChatThreadStatusObserver implements Observer {
    public final ChatActivity chatActivity;

    public ChatThreadStatusObserver(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    @Override
    public final void onChanged(Object o) {
        List list = (List) o;
        ChatActivity chatActivity = this.chatActivity;
        int ignored = ChatActivity.noFlags;
        // A null list leaves the icon unchanged. An empty list yields a null first thread, which
        // also leaves the icon unchanged unless a conversation exists.
        if (list != null) {
            ChatThread chatThread = (ChatThread) CollectionsKt.firstOrNull(list);
            // This check runs before the thread is inspected, so an ongoing conversation overrides
            // any thread status.
            if (chatActivity.getViewModel().hasConversation()) {
                ChatSearchBinding chatSearchBinding = chatActivity.binding;
                // Only the left compound drawable is set; the zeros leave the top, right and
                // bottom positions without a drawable.
                chatSearchBinding.emptyView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_chat_busy, 0, 0, 0);
                return;
            }
            if (chatThread != null) {
                // This branch compares the thread's status, while the next one compares
                // statusState. Both are plain string comparisons against CoachStatus values.
                if (Intrinsics.areEqual(chatThread.getStatus(), CoachStatus.STATUS_OFFLINE.getStatus()) ? true : Intrinsics.areEqual(chatThread.getStatus(), "")) {
                    ChatSearchBinding chatSearchBinding2 = chatActivity.binding;
                    chatSearchBinding2.emptyView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_chat_offline, 0, 0, 0);
                } else if (Intrinsics.areEqual(chatThread.getStatusState(), CoachStatus.STATUS_IDLE.getStatus()) || Intrinsics.areEqual(chatThread.getStatusState(), CoachStatus.STATUS_AVAILABLE.getStatus())) {
                    ChatSearchBinding chatSearchBinding3 = chatActivity.binding;
                    chatSearchBinding3.emptyView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_chat_online, 0, 0, 0);
                } else {
                    ChatSearchBinding chatSearchBinding4 = chatActivity.binding;
                    chatSearchBinding4.emptyView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_chat_busy, 0, 0, 0);
                }
            }
        }
    }
}

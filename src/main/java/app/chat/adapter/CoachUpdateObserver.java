/*
 * Responds to coach updates on the chat screen. For a non-null coach it loads the conversation by
 * the coach's numeric id, subscribes to the coach's broadcast channel when one exists, and hands
 * the coach to the adapter. The name header is then set from the coach captured when the observer
 * was made, not from the update.
 */
package app.chat.adapter;

import androidx.lifecycle.Observer;

import com.prireren.proguides.db.Coach;
import com.prireren.proguides.networking.response.CoachData;
import com.prireren.proguides.ui.messaging.chat.ChatActivity;
import com.prireren.proguides.ui.messaging.chat.ChatViewModel;

import app.pusher.PusherRepository;
import app.databinding.ChatSearchBinding;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.Util;

public final class CoachUpdateObserver implements Observer {
    public final /* synthetic */ ChatActivity activity;
    public final /* synthetic */ Coach coach;

    public CoachUpdateObserver(ChatActivity chatActivity, Coach coach) {
        this.activity = chatActivity;
        this.coach = coach;
    }

    @Override
    public final void onChanged(Object value) {
        ChatActivity chatActivity = this.activity;
        Coach startCoach = this.coach;
        Coach updatedCoach = (Coach) value;
        int noFlags = ChatActivity.noFlags;
        if (updatedCoach != null) {
            // pgId is parsed as a long; an unparsable value yields -1, which is passed on
            // unchanged.
            chatActivity.getViewModel().loadConversation(Util.toLongOrDefault(updatedCoach.pgId, -1L));
            CoachData coachData = updatedCoach.coachData;
            if (coachData != null) {
                String broadcastChannel = coachData.broadcastChannel;
                if (broadcastChannel != null) {
                    ChatViewModel viewModel = chatActivity.getViewModel();
                    viewModel.pusherRepository.subscribeToChannel(broadcastChannel, false);
                }
            }
            ChatAdapter chatAdapter = chatActivity.adapter;
            if (chatAdapter != null) {
                chatAdapter.setCoach(updatedCoach);
                // The header is set only when a starting coach was supplied, and it uses that
                // coach's nickname.
                if (startCoach != null) {
                    ChatSearchBinding chatSearchBinding = chatActivity.binding;
                    if (chatSearchBinding != null) {
                        chatSearchBinding.nameText.setText(startCoach.nickname);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            } else {
                // An unassigned adapter throws here, after the conversation load and channel
                // subscription have already run.
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
    }
}

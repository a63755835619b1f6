/*
 * Observer that sets up the chat once a conversation lookup returns a response. It signals a
 * refresh and enables the search field. It then observes session request data for the conversation
 * id and launches ConversationCoroutine on the IO dispatcher. If the view model has no
 * conversation yet and a coach is selected with non-empty status values, it also launches
 * CoachConversationCoroutine for that coach.
 */
package app.chat.adapter;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import com.prireren.proguides.db.Coach;
import com.prireren.proguides.networking.response.CoachData;
import com.prireren.proguides.networking.websocket.FindConversationResponse;
import com.prireren.proguides.ui.messaging.chat.ChatActivity;
import com.prireren.proguides.ui.messaging.chat.ChatViewModel;

import app.databinding.ChatSearchBinding;
import app.ui.base.Event;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ConversationFoundObserver implements Observer {
    public final ChatActivity chatActivity;

    public ConversationFoundObserver(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    @Override
    public final void onChanged(Object o) {
        ChatActivity chatActivity = this.chatActivity;
        FindConversationResponse findConversationResponse = (FindConversationResponse) o;
        int ignored = ChatActivity.noFlags;
        // A null response does nothing, and the search field stays as it was.
        if (findConversationResponse != null) {
            chatActivity.getViewModel().refreshSignal.setValue(new Event<>(Unit.INSTANCE));
            ChatSearchBinding chatSearchBinding = chatActivity.binding;
            chatSearchBinding.searchField.setEnabled(true);
            long id = findConversationResponse.getId();
            // A new SessionRequestObserver, bound to the activity's lifecycle, is added on every
            // non-null emission. Each one carries that response's id.
            chatActivity.getViewModel().coachSessionRequestData.observe(chatActivity, new SessionRequestObserver(chatActivity, id));
            ChatViewModel viewModel = chatActivity.getViewModel();
            long id2 = findConversationResponse.getId();
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            // Both launches use the view-model scope, so their coroutines are cancelled when the
            // view model is cleared.
            BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, new ConversationCoroutine(viewModel, id2, null));
            if (!chatActivity.getViewModel().hasConversation()) {
                Coach value = chatActivity.getViewModel().selectedCoach.getValue();
                if (value == null) {
                    return;
                }
                CoachData coachData = value.coachData;
                // A null coachData compares as null rather than "", so it does not stop the
                // launch; only an empty-string status does.
                if (Intrinsics.areEqual(coachData == null ? null : coachData.status, "")) {
                    return;
                }
                CoachData coachData2 = value.coachData;
                if (Intrinsics.areEqual(coachData2 == null ? null : coachData2.statusState, "")) {
                    return;
                }
                // Only a coach with a known status gets the conversation started on their side
                ChatViewModel viewModel2 = chatActivity.getViewModel();
                long id3 = findConversationResponse.getId();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), dispatcher, CoroutineStart.DEFAULT, new CoachConversationCoroutine(viewModel2, id3, value, null));
            }
        }
    }
}

/*
 * Reacts to a check-in resource on the chat screen: once loading ends it hides the spinner and
 * posts a check-in finished event, and when a session id is present it starts a background job
 * marking that session checked in.
 */
package app.chat.adapter;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import com.prireren.proguides.ui.messaging.chat.ChatActivity;
import com.prireren.proguides.ui.messaging.chat.ChatViewModel;

import app.network.Resource;
import app.network.Status;
import app.events.CheckInFinishedEvent;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import org.greenrobot.eventbus.EventBus;

public final class ChatLoadingObserver implements Observer {
    public final /* synthetic */ ChatActivity activity;

    public ChatLoadingObserver(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override
    public final void onChanged(Object value) {
        ChatActivity chatActivity = this.activity;
        Resource resource = (Resource) value;
        int noFlags = ChatActivity.noFlags;
        // Success and error both count as finished, so the event is posted for either.
        if (resource.status != Status.LOADING) {
            chatActivity.hideLoading();
            EventBus.getDefault().post(new CheckInFinishedEvent());
        }
        Long sessionId = (Long) resource.data;
        if (sessionId != null) {
            long longValue = sessionId.longValue();
            ChatViewModel viewModel = chatActivity.getViewModel();
            // The job runs on the IO dispatcher in the view model's scope, so it is cancelled
            // along with the view model.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new MarkSessionCheckedInAction(viewModel, longValue, null));
        }
    }
}

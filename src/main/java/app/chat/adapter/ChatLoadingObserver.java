package app.chat.adapter;

import androidx.lifecycle.Observer;

import com.prireren.proguides.ui.messaging.chat.ChatActivity;
import com.prireren.proguides.ui.messaging.chat.ChatViewModel;

import app.network.Resource;
import app.network.Status;
import app.events.CheckInFinishedEvent;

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
        // Every status other than LOADING, success and failure alike, hides the loading indicator
        // and hands on a CheckInFinishedEvent.
        if (resource.status != Status.LOADING) {
            chatActivity.hideLoading();
            e0.a.a.c.b().f(new CheckInFinishedEvent());
        }
        Long sessionId = (Long) resource.data;
        if (sessionId != null) {
            long longValue = sessionId.longValue();
            ChatViewModel viewModel = chatActivity.getViewModel();
            // Runs even while the status is still LOADING, as long as data carries a session id;
            // that id goes to MarkSessionCheckedInAction.
            x.i.a.C0(m.j.b.f.M(viewModel), z.a.r0.c, null, new MarkSessionCheckedInAction(viewModel, longValue, null), 2, null);
        }
    }
}

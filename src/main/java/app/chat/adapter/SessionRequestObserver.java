package app.chat.adapter;

import androidx.lifecycle.Observer;

import com.prireren.proguides.ui.messaging.chat.ChatActivity;

/**
 * Observes the conversation's session request for one found conversation. Each value goes to
 * SessionAcceptedObserver, which adds the coach's contact-info message to that conversation once
 * the request is accepted.
 */
public final class SessionRequestObserver implements Observer {
    public final /* synthetic */ ChatActivity activity;
    public final /* synthetic */ long conversationId;
    public final SessionAcceptedObserver acceptedObserver;

    public SessionRequestObserver(ChatActivity chatActivity, long conversationId) {
        this.activity = chatActivity;
        this.conversationId = conversationId;
        this.acceptedObserver = new SessionAcceptedObserver(chatActivity, conversationId);
    }

    @Override
    public final void onChanged(Object value) {
        this.acceptedObserver.onChanged(value);
    }
}

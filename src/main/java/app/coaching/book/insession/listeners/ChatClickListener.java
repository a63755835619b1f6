/*
 * Opens the in-session chat for the current coach and session request when the chat button is
 * clicked.
 */
package app.coaching.book.insession.listeners;

import android.content.Intent;
import android.view.View;

import app.network.Resource;

import com.prireren.proguides.db.Coach;
import com.prireren.proguides.networking.response.CoachSessionRequest;
import com.prireren.proguides.ui.coaching.book.insession.InSessionActivity;
import com.prireren.proguides.ui.messaging.chat.InSessionChatActivity;

public final class ChatClickListener implements View.OnClickListener {
    public final InSessionActivity activity;

    public ChatClickListener(InSessionActivity inSessionActivity) {
        this.activity = inSessionActivity;
    }

    @Override
    public final void onClick(View view) {
        InSessionActivity inSessionActivity = this.activity;
        Resource resource = inSessionActivity.getViewModel().coachResource.getValue();
        // The click does nothing unless the coach resource carries data and a session request is
        // present.
        if (resource != null) {
            Coach coach = (Coach) resource.data;
            if (coach != null) {
                CoachSessionRequest coachSessionRequest = inSessionActivity.getViewModel().sessionRequest.getValue();
                if (coachSessionRequest != null) {
                    Intent intent = new Intent(inSessionActivity, InSessionChatActivity.class);
                    intent.putExtra("com.prireren.proguides.CHAT_COACH", coach);
                    // The request id is passed as a string, so the chat screen receives e.g. "42"
                    // rather than a number.
                    intent.putExtra("com.prireren.proguides.REQUEST_ID", String.valueOf(coachSessionRequest.id));
                    inSessionActivity.chatLauncher.launch(intent, null);
                }
            }
        }
    }
}

/*
 * Observer that hands each emitted Coach to the held ChatActivity's view model through
 * updateSelectedCoach.
 */
package app.chat.adapter;

import androidx.lifecycle.Observer;

import com.prireren.proguides.db.Coach;
import com.prireren.proguides.ui.messaging.chat.ChatActivity;
import com.prireren.proguides.ui.messaging.chat.ChatViewModel;

public final class CoachChangedObserver implements Observer {
    public final ChatActivity chatActivity;

    public CoachChangedObserver(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    @Override
    public final void onChanged(Object o) {
        ChatActivity chatActivity = this.chatActivity;
        // The value is cast without a null check, so a null emission is passed on as null.
        Coach coach = (Coach) o;
        int ignored = ChatActivity.noFlags;
        ChatViewModel viewModel = chatActivity.getViewModel();
        viewModel.updateSelectedCoach(coach);
    }
}

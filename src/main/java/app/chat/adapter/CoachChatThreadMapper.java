/*
 * Mapping function that turns a Coach into the chat DAO's findByPgId result. It uses the coach's
 * pgId and the view model's chat repository.
 */
package app.chat.adapter;

import androidx.arch.core.util.Function;

import com.prireren.proguides.db.Coach;
import com.prireren.proguides.ui.messaging.chat.ChatViewModel;

import app.chat.live.ChatSource;

public final class CoachChatThreadMapper implements Function {
    public final ChatViewModel chatViewModel;

    public CoachChatThreadMapper(ChatViewModel chatViewModel) {
        this.chatViewModel = chatViewModel;
    }

    @Override
    public final Object apply(Object o) {
        ChatViewModel chatViewModel = this.chatViewModel;
        Coach coach = (Coach) o;
        ChatSource chatSource = chatViewModel.chatRepository;
        // The input must be a non-null Coach; a null input throws NullPointerException when pgId
        // is read.
        String pgId = coach.pgId;
        return chatSource.chatDao.findByPgId(pgId);
    }
}

/*
 * Sends one chat message and records the chat's remote key: createCall posts the stored chat id,
 * channel and sender to chatApi with the fixed type "MESSAGE", and processResponse unwraps the
 * returned Chat, saves its id and token through the database's chat DAO, then returns the Chat.
 */
package app.chat.live;

import app.model2.NetworkDataSource;

import com.prireren.proguides.networking.websocket.Chat;
import com.prireren.proguides.repository.ResultResponse;
import kotlin.coroutines.Continuation;

public final class ChatMessageFetcher extends NetworkDataSource {
    public final ChatSource repo;
    public final long chatId;
    public final String channel;
    public final String sender;

    public ChatMessageFetcher(ChatSource repo, long chatId, String channel, String sender) {
        super(null, null, 3);
        this.repo = repo;
        this.chatId = chatId;
        this.channel = channel;
        this.sender = sender;
    }

    @Override
    public Object createCall(Continuation continuation) {
        return this.repo.chatApi.sendMessage(this.chatId, this.channel, this.sender, "MESSAGE", continuation);
    }

    @Override
    public Object processResponse(Object obj, Continuation continuation) {
        ResultResponse resultResponse = (ResultResponse) obj;
        Chat chat = (Chat) resultResponse.result;
        // The save is skipped when either value is null, since getId() is unboxed to a long below;
        // the Chat is returned either way.
        if (chat.getId() != null && chat.getToken() != null) {
            long longValue = chat.getId();
            String token = chat.getToken();
            this.repo.proGuidesDb.chatDao().insertRemoteKey(longValue, token, true);
        }
        return chat;
    }
}

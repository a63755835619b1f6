package app.db.dao;

import androidx.lifecycle.LiveData;
import androidx.paging.PagingSource;

import com.prireren.proguides.db.Coach;
import com.prireren.proguides.networking.websocket.Chat;
import com.prireren.proguides.networking.websocket.ChatThread;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data Access Object for the chats and chat_threads tables: the messages of every conversation and
 * one row per conversation holding its last message.
 */
public interface ChatDao {

    /**
     * Deletes the stored Discord and Skype contact-info messages.
     */
    void clearChats();

    /**
     * Deletes every conversation thread.
     */
    void clearThreads();

    /**
     * Pages the messages of one conversation, newest first.
     */
    PagingSource<Integer, Chat> pagingSource(long conversationId);

    /**
     * Pages the threads whose last message id differs from the given one, newest first.
     */
    PagingSource<Integer, ChatThread> pagingThreadSource(long excludedLastMessageId);

    /**
     * Stores a message the user sends, under a local id, until the server echoes it with its own.
     */
    void updateMessage(String message, long conversationId, String token);

    /**
     * Stores a contact-info message (game, in-game username and tool) in a conversation.
     */
    void addContactInfoMessage(long conversationId, String gameKey, String username, String toolName, String type);

    /**
     * Copies the coach's status into the conversation's thread, creating the thread if missing.
     */
    void insertConversationStatus(long conversationId, Coach coach);

    /**
     * Copies the coach's pgId and status into an existing thread.
     */
    void saveCoach(Coach coach, long threadId);

    /**
     * Retypes the messages of one booking from oldType to newType.
     */
    void insertCheckInMessage(long bookingId, String newType, String oldType);

    /**
     * Gives the locally stored message with this token its server id and delivery flag.
     */
    void insertRemoteKey(long id, String token, boolean delivered);

    void insertChats(List<Chat> chats);

    /**
     * Sets the unread count of one thread to 0.
     */
    void removeUnreadCount(long threadId);

    /**
     * Deletes the messages of one conversation, except its Discord and Skype contact-info messages.
     */
    Object deleteThread(long threadId, Continuation<? super Unit> continuation);

    /**
     * Observes the threads with the coach whose pgId is given.
     */
    LiveData<List<ChatThread>> findByPgId(String pgId);

    /**
     * Stores an incoming message and updates its thread's last message and unread count.
     */
    void insert(Chat chat);

    void insertThreads(List<ChatThread> threads);
}

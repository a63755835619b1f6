/*
 * Holds the chat dependencies shared by the fetchers and the loader in this package: the chat API
 * client, the database, a chat DAO and a thread-safe long set. ChatLoader and ChatMessageFetcher
 * reach the DAO through proGuidesDb.chatDao() rather than through the chatDao field.
 */
package app.chat.live;

import app.network.api.ChatApi;
import app.db.dao.ChatDao;
import app.util.concurrent.ThreadSafeLongSet;

import com.prireren.proguides.db.room.ProGuidesDb;

import kotlin.jvm.internal.Intrinsics;

public final class ChatSource {
    public final ChatApi chatApi;
    public final ProGuidesDb proGuidesDb;
    public final ChatDao chatDao;
    public final ThreadSafeLongSet schedulingIdUtils;

    public ChatSource(ChatApi chatApi, ProGuidesDb proGuidesDb, ChatDao chatDao, ThreadSafeLongSet schedulingIdUtils) {
        // Each argument is checked in turn, and construction throws on the first null.
        Intrinsics.checkNotNullParameter(chatApi, "chatApi");
        Intrinsics.checkNotNullParameter(proGuidesDb, "proGuidesDb");
        Intrinsics.checkNotNullParameter(chatDao, "chatDao");
        Intrinsics.checkNotNullParameter(schedulingIdUtils, "schedulingIdUtils");
        this.chatApi = chatApi;
        this.proGuidesDb = proGuidesDb;
        this.chatDao = chatDao;
        this.schedulingIdUtils = schedulingIdUtils;
    }
}

/*
 * Function0 whose invoke asks the ChatSource database's chat DAO for a paging source keyed by the
 * chatId fixed at construction, making a fresh DAO call each time.
 */
package app.chat.live;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChatLoader extends Lambda implements Function0 {
    public final ChatSource chatRepo;
    public final long chatId;

    public ChatLoader(ChatSource chatRepo, long chatId) {
        super(0);
        this.chatRepo = chatRepo;
        this.chatId = chatId;
    }

    @Override
    public Object invoke() {
        return chatRepo.proGuidesDb.chatDao().pagingSource(this.chatId);
    }
}

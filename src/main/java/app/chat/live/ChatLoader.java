package app.chat.live;

import y.u.c.k;

/**
 * Supplies the remote-key paging source for one chat; chatId is fixed at construction.
 */
public final class ChatLoader extends k implements y.u.b.a {
    public final ChatSource chatRepo;
    public final long chatId;

    public ChatLoader(ChatSource chatRepo, long chatId) {
        super(0);
        this.chatRepo = chatRepo;
        this.chatId = chatId;
    }

    @Override
    public Object invoke() {
        return chatRepo.proGuidesDb.getRemoteKeyDao().pagingSource(this.chatId);
    }
}

/*
 * A zero-argument function that asks the chat DAO of the repository's database for a new paging
 * source each time it is invoked.
 */
package app.chat.repository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProGuidesDbProvider extends Lambda implements Function0 {
    public final ChatRepository chatRepository;

    @Override
    public Object invoke() {
        ChatRepository chatRepository = this.chatRepository;
        return chatRepository.proGuidesDb.chatDao().pagingSource(-1L);
    }

    public ProGuidesDbProvider(ChatRepository chatRepository) {
        super(0);
        this.chatRepository = chatRepository;
    }
}

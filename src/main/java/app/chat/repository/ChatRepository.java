/*
 * Holds what the chat code needs: a chat API, a coach API, a pusher repository and the local
 * database, all reached through public final fields. Each argument is checked for null first, so a
 * missing one fails at construction rather than at first use.
 */
package app.chat.repository;

import app.network.api.ChatApi;
import app.network.api2.CoachApi;
import app.pusher.PusherRepository;

import com.prireren.proguides.db.room.ProGuidesDb;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class ChatRepository {
    public final ChatApi chatApi;

    public final ProGuidesDb proGuidesDb;
    public final CoachApi instaProApi;

    public final PusherRepository pusherRepository;

    public final Job scope;

    public ChatRepository(ChatApi chatApi2, CoachApi instaproApi, PusherRepository pusherRepository2, ProGuidesDb proGuidesDb2) {
        Intrinsics.checkNotNullParameter(chatApi2, "chatApi");
        Intrinsics.checkNotNullParameter(instaproApi, "instaProApi");
        Intrinsics.checkNotNullParameter(pusherRepository2, "pusherRepository");
        Intrinsics.checkNotNullParameter(proGuidesDb2, "proGuidesDb");
        this.chatApi = chatApi2;
        this.instaProApi = instaproApi;
        this.pusherRepository = pusherRepository2;
        this.proGuidesDb = proGuidesDb2;
        // A root Job with no parent, one per repository instance, so cancelling it touches nothing
        // outside this repository.
        this.scope = JobKt.Job(null);
    }
}

/*
 * Pairs the conversation API client with a Job created with no parent; the API must be non-null,
 * and UnreadCountResource reads chatApiV2 from it to load the unread count.
 */
package app.chat.live.resource;

import app.network.api2.ConversationApi;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class ChatApiV2Holder {
    public final ConversationApi chatApiV2;
    public final Job scope;

    public ChatApiV2Holder(ConversationApi conversationApi) {
        Intrinsics.checkNotNullParameter(conversationApi, "chatApiV2");
        this.chatApiV2 = conversationApi;
        this.scope = JobKt.Job(null);
    }
}

package app.chat.live.resource;

import app.network.api2.ConversationApi;

import y.u.c.j;

import z.a.w_2;

/**
 * Pairs a ConversationApi with a scope set once per holder in the constructor.
 */
public final class ChatApiV2Holder {
    public final ConversationApi chatApiV2;
    public final w_2 scope;

    public ChatApiV2Holder(ConversationApi conversationApi) {
        j.e(conversationApi, "chatApiV2");
        this.chatApiV2 = conversationApi;
        this.scope = x.i.a.d(null, 1, null);
    }
}

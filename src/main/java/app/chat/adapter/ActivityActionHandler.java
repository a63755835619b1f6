/*
 * Kotlin one-argument function that, when invoked, closes the chat of the held ChatActivity. Its
 * argument is ignored.
 */
package app.chat.adapter;

import com.prireren.proguides.ui.messaging.chat.ChatActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActivityActionHandler extends Lambda implements Function1 {
    public final ChatActivity chatActivity;

    public ActivityActionHandler(ChatActivity chatActivity) {
        super(1);
        this.chatActivity = chatActivity;
    }

    @Override
    public Object invoke(Object unit) {
        ChatActivity chatActivity = this.chatActivity;
        int ignored = ChatActivity.noFlags;
        chatActivity.closeChat();
        // Returning Unit meets the Function1 contract for callers that expect a Kotlin lambda.
        return Unit.INSTANCE;
    }
}

/*
 * Has the same two-state shape as CoachConversationCoroutine, with one captured value fewer.
 * invoke asks create for a fresh instance that holds the scope. invokeSuspend then starts
 * RemoveUnreadCountAction for the captured conversation id and either passes its suspension marker
 * up or ends with Unit.
 */
package app.chat.adapter;

import com.prireren.proguides.ui.messaging.chat.ChatViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that ConversationFoundObserver launches once a conversation is found: the
 * conversation is being read now, so RemoveUnreadCountAction clears its unread count.
 */
@DebugMetadata(c = "com.prireren.proguides.ui.messaging.chat.ChatActivity$onCreate$2$1", f = "ChatActivity.kt", l = {}, m = "invokeSuspend")
public final class ConversationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ long $conversationId;
    public final /* synthetic */ ChatViewModel this$0;
    // Tracks progress: 0 before the action starts and 1 after it; a resume in any other state
    // throws.
    public int label;
    public Object scope;

    public ConversationCoroutine(ChatViewModel chatViewModel, long conversationId, Continuation<? super ConversationCoroutine> completion) {
        super(2, (Continuation) completion);
        this.this$0 = chatViewModel;
        this.$conversationId = conversationId;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Advanced first, so a suspended action resumes into case 1 and is not started
                // twice.
                this.label = 1;
                if (new RemoveUnreadCountAction(this.this$0, this.$conversationId, null).invoke(this.scope, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // If the action failed while suspended, result carries the exception and
                // throwOnFailure rethrows it to the caller.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        ConversationCoroutine coroutine = new ConversationCoroutine(this.this$0, this.$conversationId, (Continuation) completion);
        // The scope is stored only on the new instance; this instance's own scope is left
        // unchanged.
        coroutine.scope = value;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ConversationCoroutine) (Continuation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}

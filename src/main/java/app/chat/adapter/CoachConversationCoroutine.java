/*
 * Runs one suspend step as a small state machine: invoke gets a fresh copy from create, which
 * records the scope, then starts invokeSuspend. invokeSuspend hands off to
 * InsertConversationStatus and either passes its suspension marker up or finishes with Unit. The
 * view model, conversation id and coach are captured at construction and copied into each fresh
 * instance.
 */
package app.chat.adapter;

import com.prireren.proguides.db.Coach;
import com.prireren.proguides.ui.messaging.chat.ChatViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that ConversationFoundObserver launches for a coach with a known status while
 * the screen has no conversation id yet: InsertConversationStatus records that coach as the
 * status of the found conversation.
 */
@DebugMetadata(c = "com.prireren.proguides.ui.messaging.chat.ChatActivity$onCreate$2$2", f = "ChatActivity.kt", l = {}, m = "invokeSuspend")
public final class CoachConversationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ long $conversationId;
    public final /* synthetic */ Coach $coach;
    public final /* synthetic */ ChatViewModel this$0;
    // 0 before the first run and 1 once the insert has been started; any other value means resume
    // was called before invoke.
    public int label;
    // Set only by create, and handed on to InsertConversationStatus as its receiver.
    public Object scope;

    public CoachConversationCoroutine(ChatViewModel chatViewModel, long conversationId, Coach coach, Continuation<? super CoachConversationCoroutine> completion) {
        super(2, (Continuation) completion);
        this.this$0 = chatViewModel;
        this.$conversationId = conversationId;
        this.$coach = coach;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so that, if the insert suspends, the later resume lands in
                // case 1 instead of starting the insert again.
                this.label = 1;
                if (new InsertConversationStatus(this.this$0, this.$conversationId, this.$coach, null).invoke(this.scope, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // This is the resume after the insert suspended: throwOnFailure rethrows a failure
                // carried in result, and otherwise the coroutine completes.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        CoachConversationCoroutine coroutine = new CoachConversationCoroutine(this.this$0, this.$conversationId, this.$coach, (Continuation) completion);
        coroutine.scope = value;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CoachConversationCoroutine) (Continuation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}

/*
 * Wraps one suspending call to ChatViewModel.sendMessage in a resumable state machine. invoke gets
 * a fresh instance from create and runs invokeSuspend with Unit, which calls sendMessage and
 * either passes its suspension marker up or completes with Unit. The message, conversation and
 * view model are captured at construction and copied into each new instance; unlike the other
 * coroutine bodies here, this one keeps no scope.
 */
package app.chat.adapter;

import com.prireren.proguides.networking.websocket.FindConversationResponse;
import com.prireren.proguides.ui.messaging.chat.ChatViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that SendMessageClickListener launches for the typed message once a conversation
 * is known: ChatViewModel.sendMessage stores it under a fresh token and sends it to that
 * conversation.
 */
@DebugMetadata(c = "com.prireren.proguides.ui.messaging.chat.ChatActivity$onCreate$8$1", f = "ChatActivity.kt", l = {}, m = "invokeSuspend")
public final class SetMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ String $message;
    public final /* synthetic */ FindConversationResponse $conversation;
    public final /* synthetic */ ChatViewModel this$0;
    // 0 until sendMessage is started and 1 afterwards; any other value makes a resume throw.
    public int label;

    public SetMessageCoroutine(ChatViewModel chatViewModel, String message, FindConversationResponse conversation, Continuation<? super SetMessageCoroutine> completion) {
        super(2, (Continuation) completion);
        this.this$0 = chatViewModel;
        this.$message = message;
        this.$conversation = conversation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before sending, so a suspended send resumes into case 1 and the message is
                // not sent a second time.
                this.label = 1;
                // sendMessage reads the conversation from findConversationData, the LiveData the
                // listener took $conversation from.
                if (this.this$0.sendMessage(this.$message, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows a failure that sendMessage delivered on resume; otherwise the send has
                // finished.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The scope argument is not kept, because invokeSuspend needs none.
        return (Continuation<Unit>) (Continuation) new SetMessageCoroutine(this.this$0, this.$message, this.$conversation, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetMessageCoroutine) (Continuation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}

/*
 * Coroutine body that clears the unread count stored for one session in the local chat database.
 * create copies the view model and session id into a new instance tied to the given continuation,
 * and invoke runs that instance's body straight away.
 */
package app.chat.adapter;

import com.prireren.proguides.ui.messaging.chat.ChatViewModel;

import app.chat.live.ChatSource;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.prireren.proguides.ui.messaging.chat.ChatViewModel$removeUnreadCount$1", f = "ChatViewModel.kt", l = {}, m = "invokeSuspend")
public final class RemoveUnreadCountAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ long $sessionId;
    public final /* synthetic */ ChatViewModel this$0;

    public RemoveUnreadCountAction(ChatViewModel chatViewModel, long sessionId, Continuation<? super RemoveUnreadCountAction> completion) {
        super(2, (Continuation) completion);
        this.this$0 = chatViewModel;
        this.$sessionId = sessionId;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, so the database is left untouched.
        ResultKt.throwOnFailure(result);
        ChatSource chatSource = this.this$0.chatRepository;
        // The DAO is fetched from the database on each run rather than held, and the call has no
        // suspension point, so the body ends in one pass.
        chatSource.proGuidesDb.chatDao().removeUnreadCount(this.$sessionId);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new RemoveUnreadCountAction(this.this$0, this.$sessionId, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RemoveUnreadCountAction) (Continuation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}

/*
 * Coroutine body that records check-ins for one session through the chat data access object. It
 * sends two in order: one with default arguments and one tagged SESSION_BOOKED. create builds a
 * fresh copy holding the same view model and session id, and invoke runs that copy's body at once.
 */
package app.chat.adapter;

import com.prireren.proguides.ui.messaging.chat.ChatViewModel;

import app.chat.live.ChatSource;
import app.extensions.AppExtensionsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.prireren.proguides.ui.messaging.chat.ChatViewModel$markScheduledSessionAsCheckedIn$1", f = "ChatViewModel.kt", l = {}, m = "invokeSuspend")
public final class MarkSessionCheckedInAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ long $sessionId;
    public final /* synthetic */ ChatViewModel this$0;

    public MarkSessionCheckedInAction(ChatViewModel chatViewModel, long sessionId, Continuation<? super MarkSessionCheckedInAction> completion) {
        super(2, (Continuation) completion);
        this.this$0 = chatViewModel;
        this.$sessionId = sessionId;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any check-in is sent.
        ResultKt.throwOnFailure(result);
        ChatSource chatSource = this.this$0.chatRepository;
        long sessionId = this.$sessionId;
        // Both calls run one after the other on the calling thread, so the booked check-in is
        // always sent second.
        AppExtensionsKt.sendCheckIn(chatSource.chatDao, sessionId, (String) null, (String) null, 6, (Object) null);
        AppExtensionsKt.sendCheckIn(chatSource.chatDao, sessionId, (String) null, "SESSION_BOOKED", 2, (Object) null);
        // The body has no suspension point, so it finishes in a single pass.
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new MarkSessionCheckedInAction(this.this$0, this.$sessionId, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MarkSessionCheckedInAction) (Continuation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}

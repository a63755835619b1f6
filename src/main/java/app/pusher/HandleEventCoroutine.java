/*
 * Runs the handling of one Pusher event as a suspend lambda. The event, repository and
 * forceRefresh flag are fixed at construction, and create copies them into a new instance together
 * with the scope it was launched in. invokeSuspend passes all four to ParseCoachData. The label
 * field lets the body parse once and, on resume, only check for failure.
 */
package app.pusher;

import com.pusher.client.channel.PusherEvent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine SessionSyncListener launches for one coach-update-v2 event: ParseCoachData parses
 * it in the launched scope, stores the coach and posts the PusherCoachEvent.
 */
public final class HandleEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PusherEvent event;
    public final PusherRepository repository;
    public final boolean forceRefresh;
    /**
     * Set only in create. invokeSuspend casts it to CoroutineScope, so it must hold one before the
     * body runs.
     */
    public Object scope;
    public int label;

    public HandleEventCoroutine(PusherEvent event, PusherRepository repository, boolean forceRefresh, Continuation continuation) {
        super(2, continuation);
        this.event = event;
        this.repository = repository;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        HandleEventCoroutine coroutine = new HandleEventCoroutine(this.event, this.repository, this.forceRefresh, continuation);
        // The object handed to invoke becomes the scope ParseCoachData works in.
        coroutine.scope = obj;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return ((HandleEventCoroutine) (Continuation) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            // Raised before parseCoachData, so a resume takes the label 1 branch instead of
            // parsing the event again.
            this.label = 1;
            if (new ParseCoachData(this.event, this.repository, this.forceRefresh, (CoroutineScope) this.scope).parseCoachData(this) == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            // Rethrows a failure that parseCoachData resumed with; otherwise the event is done and
            // Unit is returned.
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that ResourceObserver launches when a call ends in EmptyResponse; when it runs,
 * it marks the resource as SUCCESS with no data, message or errors and code -1.
 */
package app.network;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.prireren.proguides.repository.v2.NetworkResource$fetchFromNetwork$1$2", f = "NetworkResource.kt", l = {}, m = "invokeSuspend")
public final class FetchSuccessContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NetworkBoundResource resource;

    public FetchSuccessContinuation(NetworkBoundResource networkBoundResource, Continuation continuation) {
        super(2, continuation);
        this.resource = networkBoundResource;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a fresh instance bound to the same resource and the new continuation.
        return (Continuation<Unit>) (Continuation) new FetchSuccessContinuation(this.resource, continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return ((FetchSuccessContinuation) (Continuation) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failed result, before any state is touched.
        ResultKt.throwOnFailure(obj);
        // Runs on the Main dispatcher that ResourceObserver chooses, since setResultState calls
        // LiveData.setValue, which needs the main thread.
        this.resource.setResultState(new Resource(Status.SUCCESS, null, null, null, -1));
        return Unit.INSTANCE;
    }
}

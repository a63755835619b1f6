/*
 * A suspend lambda started for a successful response: it hands resource and response to
 * fetchFromNetworkCoroutine and ends with Unit once that call is done, whether it returned at once
 * or suspended and was later resumed.
 */
package app.network;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Handles an ApiSuccessResponse for ResourceObserver: processResponse, saveCallResult, then the
 * SUCCESS state on the main thread (fetchFromNetworkCoroutine).
 */
@DebugMetadata(c = "com.prireren.proguides.repository.v2.NetworkResource$fetchFromNetwork$1$1", f = "NetworkResource.kt", l = {}, m = "invokeSuspend")
public final class ProcessResponseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Both captured values are passed on by create, so every fresh instance works on the same
    // resource and response.
    public final NetworkBoundResource resource;
    public final ApiResponse response;
    public int label;

    public ProcessResponseCoroutine(NetworkBoundResource networkBoundResource, ApiResponse apiResponse, Continuation continuation) {
        super(2, continuation);
        this.resource = networkBoundResource;
        this.response = apiResponse;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ProcessResponseCoroutine(this.resource, this.response, continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        // Builds a fresh instance tied to the given continuation and starts it at label 0, with
        // Unit as the unused input.
        return ((ProcessResponseCoroutine) (Continuation) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // label is the resume point: 0 on the first run, 1 when resumed after the call suspended;
        // any other value means resume came before invoke.
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            // Set before the call, so a resume after suspension takes the label 1 branch and the
            // work is not started a second time.
            this.label = 1;
            if (FetchFromNetworkCoroutineKt.fetchFromNetworkCoroutine(this.resource, this.response, this) == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            // On resume, obj holds the outcome of the suspended call; a failure is rethrown here,
            // otherwise the lambda ends with Unit.
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}

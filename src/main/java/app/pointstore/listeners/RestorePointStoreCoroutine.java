/*
 * Runs the point-store restore as a one-shot suspend lambda. invoke builds a fresh instance
 * through create and starts invokeSuspend, which calls
 * RestorePointStoreCoroutineKt.restorePointStoreCoroutine with the view model. The label field
 * records how far the body got, so a resume after suspension finishes the job instead of starting
 * the restore again.
 */
package app.pointstore.listeners;

import com.prireren.proguides.ui.point.PointStoreViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The restore job the restore dialog launches: it re-syncs purchases through the billing
 * repository and returns nothing. Suspends while the purchase query runs.
 */
public final class RestorePointStoreCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 until the restore call is made, then 1; any other value reaching invokeSuspend throws
     * IllegalStateException.
     */
    public int label;
    public final PointStoreViewModel viewModel;

    public RestorePointStoreCoroutine(PointStoreViewModel viewModel, Continuation<? super RestorePointStoreCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Only the view model is carried over, so each launch starts with label 0 and its own
        // state.
        return (Continuation<Unit>) (Continuation) new RestorePointStoreCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RestorePointStoreCoroutine) (Continuation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call, so when the restore resumes this continuation the switch
                // takes case 1 and does not call it twice.
                this.label = 1;
                if (RestorePointStoreCoroutineKt.restorePointStoreCoroutine(this.viewModel, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume, a failure from the restore is rethrown here; otherwise the job ends
                // with Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}

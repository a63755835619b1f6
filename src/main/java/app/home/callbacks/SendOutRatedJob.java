package app.home.callbacks;

import com.prireren.proguides.ui.home.HomeViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Records that the rate prompt was shown, once the in-app review flow has finished, so that
 * HomeViewModel does not ask again on later launches.
 */
public final class SendOutRatedJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;
    public int label;

    public SendOutRatedJob(HomeViewModel viewModel, Continuation<? super SendOutRatedJob> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SendOutRatedJob(viewModel, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SendOutRatedJob) (Continuation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            // The DataStore write may suspend; this job is then resumed below with its outcome.
            Object written = new RateMyAppSentCoroutine(viewModel).invoke(this);
            if (written == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return written;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}

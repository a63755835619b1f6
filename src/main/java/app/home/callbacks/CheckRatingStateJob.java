/*
 * Coroutine body that, when run, schedules PostUnitRunnable on the main looper 3500 ms later and
 * then completes at once. create makes a fresh job bound to the same view model, and invoke runs
 * that copy's invokeSuspend directly with Unit.
 */
package app.home.callbacks;

import android.os.Handler;
import android.os.Looper;

import com.prireren.proguides.ui.home.HomeViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.prireren.proguides.ui.home.HomeViewModel$checkRatingState$1", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class CheckRatingStateJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final HomeViewModel viewModel;

    public CheckRatingStateJob(HomeViewModel viewModel, Continuation<? super CheckRatingStateJob> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CheckRatingStateJob(viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((CheckRatingStateJob) (Continuation) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result holds a failure, before anything is scheduled.
        ResultKt.throwOnFailure(result);
        // The wait is on the Handler, not in the coroutine. The coroutine therefore ends without
        // suspending, and cancelling its scope does not cancel the posted runnable.
        new Handler(Looper.getMainLooper()).postDelayed(new PostUnitRunnable(viewModel), 3500L);
        return Unit.INSTANCE;
    }
}

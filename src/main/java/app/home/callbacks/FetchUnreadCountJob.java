/*
 * Coroutine body that schedules HomeStateRunnable on the main looper after 2000 ms, and that
 * runnable then sets the view model's fetchUnreadCountTrigger. create builds a new job for the
 * same view model, and invoke runs it at once with Unit as the resume value.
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

@DebugMetadata(c = "com.prireren.proguides.ui.home.HomeViewModel$fetchUnreadCount$1", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchUnreadCountJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final HomeViewModel viewModel;

    public FetchUnreadCountJob(HomeViewModel viewModel, Continuation<? super FetchUnreadCountJob> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new FetchUnreadCountJob(viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((FetchUnreadCountJob) (Continuation) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, so nothing is posted.
        ResultKt.throwOnFailure(result);

        final Handler handler = new Handler(Looper.getMainLooper());
        // The delay lives on the main-thread Handler. invokeSuspend returns Unit without
        // suspending, and the posted runnable outlives any cancellation of the coroutine.
        handler.postDelayed(new HomeStateRunnable(viewModel), 2000L);
        return Unit.INSTANCE;
    }
}

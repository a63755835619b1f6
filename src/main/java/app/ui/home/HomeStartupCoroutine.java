package app.ui.home;

import android.os.Handler;
import android.os.Looper;

import app.home.callbacks.HomeStateRunnableB;
import app.home.callbacks.HomeStateRunnableC;
import app.home.callbacks.HomeStateRunnableD;

import com.prireren.proguides.ui.home.HomeViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Home's start-up loads. Does no suspending work: it queues the home-state (profile settings),
 * token (points) and remote-config (capabilities) triggers on the main thread after 2000 ms and
 * then finishes at once.
 */
public final class HomeStartupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel model;

    public HomeStartupCoroutine(HomeViewModel homeViewModel, Continuation<? super HomeStartupCoroutine> completion) {
        super(2, (Continuation) completion);
        this.model = homeViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new HomeStartupCoroutine(model, (Continuation) completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Each invoke builds a fresh instance, so every launch gets its own continuation.
        return ((HomeStartupCoroutine) (Continuation) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The main looper makes the runnables run on the UI thread whatever dispatcher runs this
        // body, since they set LiveData values.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new HomeStateRunnableB(model), 2000L);
        handler.postDelayed(new HomeStateRunnableC(model), 2000L);
        handler.postDelayed(new HomeStateRunnableD(model), 2000L);
        return Unit.INSTANCE;
    }
}

/*
 * Kotlin suspend lambda for HomeViewModel's getUserAccount. invokeSuspend does not suspend: it
 * posts a UserAccountRunnable for the model to the main looper two seconds later and returns Unit
 * right away, so the account work runs afterwards on the main thread.
 */
package app.home.callbacks;

import android.os.Handler;
import android.os.Looper;

import com.prireren.proguides.ui.home.HomeViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.prireren.proguides.ui.home.HomeViewModel$getUserAccount$1", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetUserAccountCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final HomeViewModel model;

    // Arity 2 matches Function2; the completion continuation goes to SuspendLambda.
    public GetUserAccountCoroutine(HomeViewModel homeViewModel, Continuation<? super GetUserAccountCoroutine> completion) {
        super(2, (Continuation) completion);
        this.model = homeViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Creates a new instance per start that carries the same model.
        return (Continuation<Unit>) (Continuation) new GetUserAccountCoroutine(model, (Continuation) completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Builds a fresh coroutine for the arguments and runs its body directly.
        return ((GetUserAccountCoroutine) (Continuation) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Handler handler = new Handler(Looper.getMainLooper());
        // 2000 ms, twice the delay used for pro content.
        handler.postDelayed(new UserAccountRunnable(model), 2000);
        return Unit.INSTANCE;
    }
}

/*
 * Runs as a two-state machine keyed on label. In state 0 it posts LOADING for the session and
 * awaits CheckOutPageContinuation.openCheckOutPage; state 1 is the resumption after that call
 * suspended. Both paths finish by posting SUCCESS, so checkoutState observers see LOADING and then
 * SUCCESS for the same session. A failure delivered as the result is rethrown by throwOnFailure,
 * and in that case SUCCESS is never posted.
 */
package app.coaches.sessions;

import app.network.Status;

import com.prireren.proguides.db.Coach;
import com.prireren.proguides.db.Game;
import com.prireren.proguides.networking.response.CoachingSession;
import com.prireren.proguides.ui.coaching.book.sessions.CoachingSessionViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine CoachingSessionsFragment launches on the IO dispatcher when a session is picked:
 * it runs the contact-details check (CheckOutPageContinuation), which posts the checkout event,
 * and reports the check through the view model's checkoutState.
 */
public final class SessionSelectionTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoachingSessionViewModel viewModel;
    public final Game game;
    public final Coach coach;
    public final CoachingSession session;
    /**
     * 0 before the first run and 1 once openCheckOutPage has been entered. Any other value means
     * the task was resumed out of order, and it throws.
     */
    public int label;

    /**
     * Arity 2 given to SuspendLambda matches Function2: a scope and a continuation.
     */
    public SessionSelectionTask(CoachingSessionViewModel viewModel, Game game, Coach coach, CoachingSession session, Continuation<? super SessionSelectionTask> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.game = game;
        this.coach = coach;
        this.session = session;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a new instance, so label starts at 0 and no state carries over from an
        // earlier run.
        return (Continuation<Unit>) (Continuation) new SessionSelectionTask(this.viewModel, this.game, this.coach, this.session, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Entry point used when the coroutine starts. It builds a fresh task and runs it up to its
        // first suspension, returning either COROUTINE_SUSPENDED or Unit.
        return ((SessionSelectionTask) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.viewModel.postCheckoutState(Status.LOADING, this.session);
                // Set before the call, so that when the suspended call resumes this method,
                // execution enters case 1 rather than repeating LOADING.
                this.label = 1;
                // Suspends while the events are posted on the main dispatcher.
                if (new CheckOutPageContinuation(this.viewModel, this.game, this.coach, this.session).openCheckOutPage(this) == suspended) {
                    // Returning the marker hands control back; the continuation later calls
                    // invokeSuspend again with the outcome of openCheckOutPage.
                    return suspended;
                }
                // openCheckOutPage finished without suspending, so execution goes straight on to
                // post SUCCESS.
                break;
            case 1:
                // Resumed after suspension. If openCheckOutPage failed, the exception propagates
                // here and no SUCCESS is posted.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached from both the direct path and the resumed path.
        this.viewModel.postCheckoutState(Status.SUCCESS, this.session);
        return Unit.INSTANCE;
    }
}

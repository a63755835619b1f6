package app.coach.profile;

import com.prireren.proguides.db.Coach;
import com.prireren.proguides.ui.coaching.profile.CoachViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine CoachProfileObserver launches on the IO dispatcher for a newly loaded coach: it
 * looks up the thumbnails of the coach's mains for the selected game (CoachSetupTask), which
 * publishes them as the view model's coachGameData.
 */
public final class CoachGamesLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Coach coach;
    public final CoachViewModel viewModel;
    public int label;

    public CoachGamesLoader(Coach coach, CoachViewModel viewModel, Continuation<? super CoachGamesLoader> continuation) {
        super(2, (Continuation) continuation);
        this.coach = coach;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CoachGamesLoader(this.coach, this.viewModel, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((CoachGamesLoader) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // Suspends while the tags are published on the main dispatcher.
                if (new CoachSetupTask(this.coach, this.viewModel).run(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}

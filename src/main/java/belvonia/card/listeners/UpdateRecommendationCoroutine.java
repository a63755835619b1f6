/*
 * Suspend lambda of arity two that saves an async recommendation for a report card through the
 * view model's DAO. It carries the card, the recommendation and a flag, all passed unchanged to
 * saveAsyncRecommendation. Both create and invoke build a fresh instance with the given
 * continuation. Invoke then runs its body directly and returns Unit.
 */
package belvonia.card.listeners;

import com.prireren.proguides.networking.response.reportcard.ReportCard;
import com.prireren.proguides.networking.response.belvonia.AsyncRecommendation;
import com.prireren.proguides.ui.belvonia.card.BelvoNiaCardViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

/* compiled from: BelvoNiaCardViewModel.kt */
@DebugMetadata(c = "com.prireren.proguides.ui.belvonia.card.BelvoNiaCardViewModel$updateRecommendation$1", f = "BelvoNiaCardViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateRecommendationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BelvoNiaCardViewModel viewModel;
    public final boolean flag;
    public final ReportCard card;
    public final AsyncRecommendation recommendation;

    public UpdateRecommendationCoroutine(
            BelvoNiaCardViewModel viewModel,
            ReportCard card,
            AsyncRecommendation recommendation,
            boolean flag,
            Continuation<? super UpdateRecommendationCoroutine> completion)
    {
        // The arity of 2 matches the two-argument Function2 contract of invoke.
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.card = card;
        this.recommendation = recommendation;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        UpdateRecommendationCoroutine coroutine =
                new UpdateRecommendationCoroutine(viewModel, card, recommendation, flag, (Continuation) completion);
        // Runs the body immediately on the caller's thread instead of resuming through the
        // continuation. A DAO exception propagates to the caller of invoke.
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new UpdateRecommendationCoroutine(viewModel, card, recommendation, flag, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the failure when the incoming result is a failed Result, so the save runs only
        // after a successful resume.
        ResultKt.throwOnFailure(result);
        this.viewModel.repository.reportCardDao.saveAsyncRecommendation(this.card, this.recommendation, this.flag);
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that stores a recommendation for a report card through the view model's
 * repository DAO, passing the shouldNotify flag along. The four fields capture the call's
 * arguments, and create or invoke copy them into a new instance for each run. The body has no
 * suspension point, so a run goes straight to the DAO call and returns Unit.
 */
package app.reportcard.listeners2;

import com.prireren.proguides.networking.response.reportcard.ReportCard;
import com.prireren.proguides.networking.response.reportcard.ReportCardRecommendation;
import com.prireren.proguides.ui.reportcard.ReportCardViewModel;

import app.coach.remote.CoachRepository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.prireren.proguides.ui.reportcard.ReportCardViewModel$updateRecommendation$1", f = "ReportCardViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateRecommendationContinuation
extends SuspendLambda
implements Function2<Object, Object, Object>
{
    public final ReportCardViewModel viewModel;
    public final ReportCard reportCard;
    public final ReportCardRecommendation recommendation;
    public final boolean shouldNotify;

    public UpdateRecommendationContinuation(ReportCardViewModel reportCardViewModel, ReportCard reportCard, ReportCardRecommendation reportCardRecommendation, boolean bl, Continuation<? super UpdateRecommendationContinuation> d)
    {
        // The arity 2 matches Function2, and d is the continuation that receives the result when
        // the body finishes.
        super(2, (Continuation) d);
        this.viewModel = reportCardViewModel;
        this.reportCard = reportCard;
        this.recommendation = reportCardRecommendation;
        this.shouldNotify = bl;
    }

    @Override
    public Object invoke(Object object, Object object2)
    {
        // The first argument is ignored; a fresh instance takes the second as its completion and
        // runs at once, so the DAO update has finished before Unit is returned.
        UpdateRecommendationContinuation continuation = new UpdateRecommendationContinuation(this.viewModel, this.reportCard, this.recommendation, this.shouldNotify, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> d)
    {
        // The first argument is ignored; the copy carries the same view model, card,
        // recommendation and flag, so one instance can be started more than once.
        return (Continuation<Unit>) (Continuation) new UpdateRecommendationContinuation(this.viewModel, this.reportCard, this.recommendation, this.shouldNotify, (Continuation) d);
    }

    @Override
    public final Object invokeSuspend(Object object)
    {
        // If the resumed result holds a failure, it is rethrown here and the DAO is not called.
        ResultKt.throwOnFailure(object);
        CoachRepository repository = this.viewModel.repository;
        repository.reportCardDao.updateRecommendation(this.reportCard, this.recommendation, this.shouldNotify);
        return Unit.INSTANCE;
    }
}

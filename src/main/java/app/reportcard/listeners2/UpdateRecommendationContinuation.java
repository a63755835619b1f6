package app.reportcard.listeners2;

import com.prireren.proguides.networking.response.reportcard.ReportCard;
import com.prireren.proguides.networking.response.reportcard.ReportCardRecommendation;
import com.prireren.proguides.ui.reportcard.ReportCardViewModel;

import app.coach.remote.CoachRepository;

import y.o;
import y.u.b.p;

/**
 * Coroutine body for ReportCardViewModel.updateRecommendation. It stores the recommendation for
 * the report card through the DAO and passes shouldNotify along unchanged.
 */
@y.s.j.a.e(c = "com.prireren.proguides.ui.reportcard.ReportCardViewModel$updateRecommendation$1", f = "ReportCardViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateRecommendationContinuation
extends y.s.j.a.i
implements p
{
    public final ReportCardViewModel viewModel;
    public final ReportCard reportCard;
    public final ReportCardRecommendation recommendation;
    public final boolean shouldNotify;

    public UpdateRecommendationContinuation(ReportCardViewModel reportCardViewModel, ReportCard reportCard, ReportCardRecommendation reportCardRecommendation, boolean bl, y.s.d<? super UpdateRecommendationContinuation> d)
    {
        super(2, (y.s.d) d);
        this.viewModel = reportCardViewModel;
        this.reportCard = reportCard;
        this.recommendation = reportCardRecommendation;
        this.shouldNotify = bl;
    }

    @Override
    public Object invoke(Object object, Object object2)
    {
        // Builds a fresh instance bound to the given continuation and runs it straight away. The
        // result is always unit.
        UpdateRecommendationContinuation continuation = new UpdateRecommendationContinuation(this.viewModel, this.reportCard, this.recommendation, this.shouldNotify, (y.s.d) object2);
        o unit = o.a;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final y.s.d<o> create(Object object, y.s.d<?> d)
    {
        // Each start gets a new instance carrying the same view model, report card, recommendation
        // and flag.
        return (y.s.d<o>) (y.s.d) new UpdateRecommendationContinuation(this.viewModel, this.reportCard, this.recommendation, this.shouldNotify, (y.s.d) d);
    }

    @Override
    public final Object invokeSuspend(Object object)
    {
        x.i.a.z1(object);
        CoachRepository repository = this.viewModel.repository;
        // The update runs to completion in this single step, since nothing here suspends.
        repository.reportCardDao.updateRecommendation(this.reportCard, this.recommendation, this.shouldNotify);
        return o.a;
    }
}

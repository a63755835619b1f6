/*
 * Function that turns a report card id into the result of the repository DAO's findReportCard for
 * it, through the held view model.
 */
package app.reportcard.listeners2;

import com.prireren.proguides.ui.reportcard.ReportCardViewModel;

import app.coach.remote.CoachRepository;

public final class ReportCardIdMapper
implements androidx.arch.core.util.Function
{
    public final ReportCardViewModel viewModel;

    public ReportCardIdMapper(ReportCardViewModel reportCardViewModel)
    {
        this.viewModel = reportCardViewModel;
    }

    @Override
    public final Object apply(Object object)
    {
        CoachRepository repository = this.viewModel.repository;
        // The input is unboxed to a long, so a null id throws NullPointerException before the DAO
        // is reached.
        long reportCardId = (Long) object;
        return repository.reportCardDao.findReportCard(reportCardId);
    }
}

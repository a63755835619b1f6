/*
 * Passes each non-null ReportCard to the activity's showReportCard; a null value is skipped, so
 * the card already on screen stays.
 */
package app.reportcard.listeners2;

import com.prireren.proguides.networking.response.reportcard.ReportCard;
import com.prireren.proguides.ui.reportcard.ReportCardActivity;

import androidx.lifecycle.Observer;

public final class ReportCardObserver
implements Observer
{
    public final ReportCardActivity activity;

    public ReportCardObserver(ReportCardActivity reportCardActivity)
    {
        this.activity = reportCardActivity;
    }

    @Override
    public final void onChanged(Object object)
    {
        ReportCard reportCard = (ReportCard) object;
        if (reportCard != null)
        {
            this.activity.showReportCard(reportCard);
        }
    }
}

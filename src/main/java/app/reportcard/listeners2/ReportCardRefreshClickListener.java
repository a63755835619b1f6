/*
 * Click handler that calls openCoachProfile on the held ReportCardActivity;
 * ReportCardRetryClickListener does exactly the same.
 */
package app.reportcard.listeners2;

import android.view.View;

import com.prireren.proguides.ui.reportcard.ReportCardActivity;

public final class ReportCardRefreshClickListener
implements android.view.View.OnClickListener
{
    public final ReportCardActivity activity;

    public ReportCardRefreshClickListener(ReportCardActivity reportCardActivity)
    {
        this.activity = reportCardActivity;
    }

    @Override
    public final void onClick(View view)
    {
        this.activity.openCoachProfile();
    }
}

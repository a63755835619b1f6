/*
 * Click handler that calls openCoachProfile on the held ReportCardActivity;
 * ReportCardRefreshClickListener does exactly the same.
 */
package app.reportcard.listeners2;

import android.view.View;

import com.prireren.proguides.ui.reportcard.ReportCardActivity;

public final class ReportCardRetryClickListener
implements android.view.View.OnClickListener
{
    public final ReportCardActivity activity;

    public ReportCardRetryClickListener(ReportCardActivity reportCardActivity)
    {
        this.activity = reportCardActivity;
    }

    @Override
    public final void onClick(View view)
    {
        this.activity.openCoachProfile();
    }
}

/*
 * Click handler that finishes the held ReportCardActivity, closing that screen regardless of which
 * view was clicked.
 */
package app.reportcard.listeners2;

import android.view.View;

import com.prireren.proguides.ui.reportcard.ReportCardActivity;

public final class ReportCardCloseClickListener
implements android.view.View.OnClickListener
{
    public final ReportCardActivity activity;

    public ReportCardCloseClickListener(ReportCardActivity reportCardActivity)
    {
        this.activity = reportCardActivity;
    }

    @Override
    public final void onClick(View view)
    {
        this.activity.finish();
    }
}

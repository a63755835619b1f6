/*
 * Click handler that opens support chat for the held activity through
 * BaseActivity.showSupportChat, the same action as ReportCardOtherClickListener.
 */
package app.reportcard.listeners2;

import android.view.View;

import app.ui.base.BaseActivity;

import com.prireren.proguides.ui.reportcard.ReportCardActivity;

public final class ReportCardSecondaryClickListener
implements android.view.View.OnClickListener
{
    public final ReportCardActivity activity;

    public ReportCardSecondaryClickListener(ReportCardActivity reportCardActivity)
    {
        this.activity = reportCardActivity;
    }

    @Override
    public final void onClick(View view)
    {
        ((BaseActivity)this.activity).showSupportChat();
    }
}

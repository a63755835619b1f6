/*
 * Base activity that registers an ActivityContextListener at construction, so inject runs once a
 * context is available. The flag makes injection happen at most once per instance.
 */
package app.reportcard.listeners2;

import com.prireren.proguides.ui.reportcard.ReportCardActivity;

import app.ui.base.BaseAuthActivity;

public abstract class ReportCardInjectingActivity extends BaseAuthActivity
{
    public boolean injected21;

    public ReportCardInjectingActivity()
    {
        this.injected21 = false;
        this.addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override
    public void inject()
    {
        // Later calls, for example when the context becomes available again, return here so the
        // fields are not injected twice.
        if (this.injected21)
        {
            return;
        }
        // The cast requires the instance to be a ReportCardActivity, otherwise injection throws
        // ClassCastException.
        this.injected21 = true;
        ((ReportCardActivityComponent)this.generatedComponent()).injectInto((ReportCardActivity) this);
    }
}

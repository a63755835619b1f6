/*
 * Base for BelvoNiaProgressActivity that runs its injection once: inject checks and sets the
 * injected flag before attaching this activity to the generated component.
 */
package app.vod.review;

import app.ui.base.BaseAuthActivity;

import com.prireren.proguides.ui.belvonia.upload.BelvoNiaProgressActivity;

/**
 * Injects BelvoNiaProgressActivity as soon as its context exists, ahead of onCreate.
 */
public abstract class ProgressInjectingActivity extends BaseAuthActivity {
    public boolean injected = false;

    public ProgressInjectingActivity() {
        addOnContextAvailableListener(new ReplayCodeContextListener(this));
    }

    @Override
    public void inject() {
        if (!this.injected) {
            // Setting the flag first makes every later call a no-op.
            this.injected = true;
            ((ProgressActivityBinder) generatedComponent()).attachProgressActivity((BelvoNiaProgressActivity) this);
        }
    }
}

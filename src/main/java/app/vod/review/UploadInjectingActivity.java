/*
 * Base for BelvoNiaUploadActivity. Its constructor registers a ProgressInjectListener, so inject
 * runs once a context is available, and the injected flag lets the component attach this activity
 * only once.
 */
package app.vod.review;

import app.ui.base.BaseAuthActivity;

import com.prireren.proguides.ui.belvonia.upload.BelvoNiaUploadActivity;

/**
 * Injects BelvoNiaUploadActivity once its context exists, ahead of onCreate.
 */
public abstract class UploadInjectingActivity extends BaseAuthActivity {
    public boolean injected = false;

    public UploadInjectingActivity() {
        addOnContextAvailableListener(new ProgressInjectListener(this));
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((UploadActivityBinder) generatedComponent()).attachUploadActivity((BelvoNiaUploadActivity) this);
        }
    }
}

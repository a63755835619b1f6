package belvonia.card.listeners;

import app.ui.base.BaseAuthActivity;

import com.prireren.proguides.ui.belvonia.card.BelvoNiaCardActivity;

public abstract class InjectingActivity extends BaseAuthActivity {
    public boolean injected = false;

    /**
     * Registered in the constructor so that injection runs as soon as a context becomes available.
     */
    public InjectingActivity() {
        this.addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override
    public void inject() {
        // The flag limits injection to one run. The cast means any subclass other than
        // BelvoNiaCardActivity fails here.
        if (!injected) {
            injected = true;
            ((ActivityInjector) generatedComponent()).inject((BelvoNiaCardActivity) this);
        }
    }
}

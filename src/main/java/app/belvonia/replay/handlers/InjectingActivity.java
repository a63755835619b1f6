package app.belvonia.replay.handlers;

import com.prireren.proguides.ui.belvonia.code.BelvoNiaReplayCodeActivity;

import app.ui.base.BaseAuthActivity;

/**
 * Requests dependency injection for BelvoNiaReplayCodeActivity.
 */
public abstract class InjectingActivity extends BaseAuthActivity {
    public boolean injected = false;
    
    public InjectingActivity() {
        addOnContextAvailableListener(new InjectionTrigger(this));
    }

    @Override
    public void inject() {
        // Injection runs at most once per instance.
        if (!injected) {
            injected = true;
            ActivityInjector injector = (ActivityInjector) generatedComponent();
            // Any other subclass throws ClassCastException here.
            BelvoNiaReplayCodeActivity activity = (BelvoNiaReplayCodeActivity) this;
            injector.inject(activity);
        }
    }
}

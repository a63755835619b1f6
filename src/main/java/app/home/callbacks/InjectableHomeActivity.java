package app.home.callbacks;

import app.ui.base.BaseAuthActivity;
import com.prireren.proguides.ui.home.HomeActivity;

/**
 * Base for HomeActivity that performs member injection once, as soon as a context is available.
 */
public abstract class InjectableHomeActivity extends BaseAuthActivity {

    public boolean injected = false;

    public InjectableHomeActivity() {
        // Registered in the constructor so the listener is in place before the context becomes
        // available.
        addOnContextAvailableListener(new InjectionContextListener(this));
    }

    @Override
    public void inject() {
        // The flag turns later calls into no-ops, so this activity is injected at most once.
        if (!injected) {
            injected = true;
            ((app.home.callbacks.HomeInjector) generatedComponent())
            .inject((HomeActivity) this);
        }
    }
}

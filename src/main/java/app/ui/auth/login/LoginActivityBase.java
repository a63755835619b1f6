/*
 * Supplies LoginActivity's Hilt component and runs its injection. The constructor registers
 * LoginInjectionListener, so injection happens as soon as the activity's context becomes
 * available, early in onCreate. The component itself is built lazily on first request.
 */
package app.ui.auth.login;

import app.ui.base.BaseActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

// Base of LoginActivity that owns its injection component.
public abstract class LoginActivityBase extends BaseActivity implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the double-checked lock below publishes a fully built manager across threads.
     */
    public volatile ActivityComponentManager component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public LoginActivityBase() {
        addOnContextAvailableListener(new LoginInjectionListener(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models can be built from the injection graph.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new ActivityComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }
}

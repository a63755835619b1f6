/*
 * Base for activities that use Hilt-style injection. The constructor registers a context-available
 * listener that calls inject(). inject() runs once and asks the lazily created component to inject
 * this activity. The component manager is built at most once under componentLock.
 */
package app.ui.base;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so later calls do nothing. The cast means only
            // BaseAuthActivity subclasses can be injected; any other subclass throws
            // ClassCastException.
            this.injected = true;
            ((ActivityComponent) generatedComponent()).injectActivity((BaseAuthActivity) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's activity factory so injected ViewModels can be
        // created.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field plus componentLock ensure only one
        // ActivityComponentManager is created, even when called from several threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}

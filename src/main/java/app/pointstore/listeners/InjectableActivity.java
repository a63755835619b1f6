/*
 * Base activity that performs one-time dependency injection of the point store screen. Its
 * constructor registers a context-available listener that calls inject, which casts the generated
 * component to PointStoreInjector and injects this activity.
 */
package app.pointstore.listeners;

import app.ui.base.BaseAuthActivity;

import com.prireren.proguides.ui.point.PointStoreActivity;

public abstract class InjectableActivity extends BaseAuthActivity {
    /**
     * Guard that makes inject run its body at most once per instance.
     */
    public boolean injected;

    public InjectableActivity() {
        super();
        this.injected = false;
        this.addOnContextAvailableListener(new InjectOnContextListener(this));
    }

    @Override
    public void inject() {
        if (this.injected) {
            return;
        }
        // Set before injecting, so any repeated call returns early.
        this.injected = true;
        ((PointStoreInjector) this.generatedComponent()).inject((PointStoreActivity) this);
    }
}

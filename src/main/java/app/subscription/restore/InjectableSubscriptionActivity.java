/*
 * Base for the subscription activity that runs dependency injection once, triggered as soon as the
 * activity's context becomes available.
 */
package app.subscription.restore;

import app.ui.base.BaseAuthActivity;

import com.prireren.proguides.ui.subscription.deprecated.SubscriptionWithoutFreeTrialActivity;

public abstract class InjectableSubscriptionActivity extends BaseAuthActivity {
    public boolean injected = false;

    public InjectableSubscriptionActivity() {
        addOnContextAvailableListener(new InjectionContextListener(this));
    }

    @Override
    public void inject() {
        // The flag makes repeated calls harmless, so injection runs at most once per instance.
        if (!this.injected) {
            this.injected = true;
            ((ActivityInjector) generatedComponent()).inject((SubscriptionWithoutFreeTrialActivity) this);
        }
    }
}

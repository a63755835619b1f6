/*
 * Base activity that registers a context listener in its constructor, so inject() runs during
 * creation. The listener calls inject(), which runs at most once per instance and hands the
 * activity to the generated component through SubscriptionInjector.
 */
package app.subscription.ui;

import com.prireren.proguides.ui.subscription.SubscriptionActivity;

import app.ui.base.BaseAuthActivity;

public abstract class SubscriptionActivityBase extends BaseAuthActivity  {
    /**
     * Set once injection has begun; it is never reset, so inject() does its work only once per
     * instance.
     */
    public boolean injected28 = false;

    public SubscriptionActivityBase() {
        // The listener is registered in the constructor, so it is in place before the activity
        // receives a context.
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    // Injects the activity's dependencies only once
    @Override
    public void inject() {
        if (this.injected28) return;

        // The flag is set before injecting, so a repeated call while injection is running also
        // returns early.
        this.injected28 = true;

        ((SubscriptionInjector) generatedComponent()).injectInto((SubscriptionActivity) this);
    }
}

/*
 * Base for the checkout activity that injects its dependencies once, triggered by a listener the
 * constructor registers for when a context becomes available.
 */
package app.coaching.book.checkout.guidelines;

import app.ui.base.BaseAuthActivity;

import com.prireren.proguides.ui.coaching.book.checkout.SessionCheckOutActivity;

public abstract class CheckoutActivityBase extends BaseAuthActivity {
    public boolean injected = false;
    public CheckoutActivityBase() {
        addOnContextAvailableListener(new CheckoutInjectListener(this));
    }
    @Override
    public void inject() {
        // The flag stops a second inject() from injecting again; the cast fails with
        // ClassCastException for any subclass other than SessionCheckOutActivity.
        if (!injected) {
            injected = true;
            ((CheckoutInjector) generatedComponent()).injectInto((SessionCheckOutActivity) this);
        }
    }
}

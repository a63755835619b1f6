/*
 * Declares the injection hook that fills in a subscription activity's dependencies once it exists.
 */
package app.subscription.restore;

import com.prireren.proguides.ui.subscription.deprecated.SubscriptionWithoutFreeTrialActivity;

public interface ActivityInjector {
    void inject(SubscriptionWithoutFreeTrialActivity subscriptionWithoutFreeTrialActivity);
}

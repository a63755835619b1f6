package app.core;

import app.subscription.SubscriptionNavigator;

/**
 * The screens' "optimizelyUtils": one SubscriptionNavigator over the singleton OptimizelyManager,
 * kept in the singleton component through shared() (its class does not compile yet).
 */
public final class SubscriptionNavigatorInjection {
    private SubscriptionNavigatorInjection() {
    }

    public static SubscriptionNavigator subscriptionNavigator(SingletonComponentImpl s) {
        return s.shared(SubscriptionNavigator.class, () -> new SubscriptionNavigator(s.optimizelyManager()));
    }
}

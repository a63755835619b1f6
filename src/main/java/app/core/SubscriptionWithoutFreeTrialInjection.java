package app.core;

import com.prireren.proguides.ui.subscription.deprecated.SubscriptionWithoutFreeTrialActivity;

/**
 * The injection of SubscriptionWithoutFreeTrialActivity
 * (app.subscription.restore.ActivityInjector.inject). The component joins it by adding ActivityInjector to the interfaces of ActivityComponentImpl with
 * {@code public void inject(SubscriptionWithoutFreeTrialActivity x) { SubscriptionWithoutFreeTrialInjection.inject(this.singletonC, x); }}
 */
public final class SubscriptionWithoutFreeTrialInjection {
    private SubscriptionWithoutFreeTrialInjection() {
    }

    public static void inject(SingletonComponentImpl s, SubscriptionWithoutFreeTrialActivity subscriptionWithoutFreeTrialActivity) {
        subscriptionWithoutFreeTrialActivity.accountDao = s.accountDao();
        subscriptionWithoutFreeTrialActivity.optimizelyUtils = SubscriptionNavigatorInjection.subscriptionNavigator(s);
        subscriptionWithoutFreeTrialActivity.analyticsUtils = s.bookingAnalytics();
    }
}

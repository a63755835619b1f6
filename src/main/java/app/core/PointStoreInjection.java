package app.core;

import com.prireren.proguides.ui.point.PointStoreActivity;

/**
 * The injection of PointStoreActivity (app.pointstore.listeners.PointStoreInjector.inject). The component joins it by adding PointStoreInjector to the interfaces of
 * ActivityComponentImpl with
 * {@code public void inject(PointStoreActivity x) { PointStoreInjection.inject(this.singletonC, x); }}
 */
public final class PointStoreInjection {
    private PointStoreInjection() {
    }

    public static void inject(SingletonComponentImpl s, PointStoreActivity pointStoreActivity) {
        pointStoreActivity.accountDao = s.accountDao();
        pointStoreActivity.optimizelyUtils = SubscriptionNavigatorInjection.subscriptionNavigator(s);
        pointStoreActivity.analyticsUtils = s.bookingAnalytics();
    }
}

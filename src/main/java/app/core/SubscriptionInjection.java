package app.core;

import com.prireren.proguides.ui.subscription.SubscriptionActivity;
import com.prireren.proguides.ui.subscription.SubscriptionViewModel;

/**
 * The injection of SubscriptionActivity (app.subscription.ui.SubscriptionInjector.injectInto). The component joins it by adding SubscriptionInjector to the interfaces of
 * ActivityComponentImpl with
 * {@code public void injectInto(SubscriptionActivity x) { SubscriptionInjection.inject(this.singletonC, x); }},
 * and by a line per ViewModel in ViewModelComponentImpl.viewModels(), e.g.
 * {@code map.put(SubscriptionViewModel.class.getName(), () -> SubscriptionInjection.subscriptionViewModel(c.singletonC));}
 */
public final class SubscriptionInjection {
    private SubscriptionInjection() {
    }

    public static void inject(SingletonComponentImpl s, SubscriptionActivity subscriptionActivity) {
        subscriptionActivity.accountDao = s.accountDao();
        subscriptionActivity.optimizelyUtils = SubscriptionNavigatorInjection.subscriptionNavigator(s);
        subscriptionActivity.analyticsUtils = s.bookingAnalytics();
    }

    public static SubscriptionViewModel subscriptionViewModel(SingletonComponentImpl s) {
        return new SubscriptionViewModel(s.billingRepository(), s.accountDao(), s.api(app.network.api2.CourseApi.class), InstaProInjection.newCoachRepository(s));
    }
}

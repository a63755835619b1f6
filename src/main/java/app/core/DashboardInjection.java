package app.core;

import app.dashboard.DashboardFragment;
import com.prireren.proguides.ui.dashboard.DashboardViewModel;

/**
 * The injection of DashboardFragment (app.dashboard.DashboardFragmentCallback.onFragmentReady). The component joins it by adding DashboardFragmentCallback to the interfaces of
 * FragmentComponentImpl with
 * {@code public void onFragmentReady(DashboardFragment x) { DashboardInjection.inject(this.singletonC, x); }},
 * and by a line per ViewModel in ViewModelComponentImpl.viewModels(), e.g.
 * {@code map.put(DashboardViewModel.class.getName(), () -> DashboardInjection.dashboardViewModel(c.singletonC));}
 */
public final class DashboardInjection {
    private DashboardInjection() {
    }

    public static void inject(SingletonComponentImpl s, DashboardFragment dashboardFragment) {
        dashboardFragment.analyticsUtils = s.bookingAnalytics();
        dashboardFragment.optimizelyUtils = SubscriptionNavigatorInjection.subscriptionNavigator(s);
    }

    public static DashboardViewModel dashboardViewModel(SingletonComponentImpl s) {
        return new DashboardViewModel(s.accountRepository(), InstaProInjection.newCoachRepository(s), s.newSchedulingRepository(), s.newCourseV2Repository(),
                s.gameRepository(), s.gameDao(), PusherInjection.pusherRepository(s));
    }
}

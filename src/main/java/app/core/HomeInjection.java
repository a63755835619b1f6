package app.core;

import com.prireren.proguides.ui.home.HomeActivity;
import com.prireren.proguides.ui.home.HomeViewModel;

/**
 * The injection of HomeActivity (app.home.callbacks.HomeInjector.inject). The component joins it by adding HomeInjector to the interfaces of ActivityComponentImpl with
 * {@code public void inject(HomeActivity x) { HomeInjection.inject(this.singletonC, x); }},
 * and by a line per ViewModel in ViewModelComponentImpl.viewModels(), e.g.
 * {@code map.put(HomeViewModel.class.getName(), () -> HomeInjection.homeViewModel(c.singletonC));}
 */
public final class HomeInjection {
    private HomeInjection() {
    }

    public static void inject(SingletonComponentImpl s, HomeActivity homeActivity) {
        homeActivity.accountDao = s.accountDao();
        homeActivity.pipManager = s.activityFinisher();
        homeActivity.optimizelyUtils = SubscriptionNavigatorInjection.subscriptionNavigator(s);
        homeActivity.analyticsUtils = s.bookingAnalytics();
    }

    public static HomeViewModel homeViewModel(SingletonComponentImpl s) {
        return new HomeViewModel(s.newChampionStaticNetworkRepository(), s.newSmashBrosNetworkRepository(), s.appPrefsStorage(),
                s.newUserAuthRepository(), s.newGameNetworkRepository(), s.gameRepository(), InstaProInjection.newCoachRepository(s), s.newAccountRepository(),
                s.newChatApiV2Holder(), PusherInjection.pusherRepository(s), s.proGuidesDb());
    }
}

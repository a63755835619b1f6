package app.core;

import com.prireren.proguides.ui.coaching.book.sessions.CoachingSessionsActivity;
import com.prireren.proguides.ui.coaching.book.sessions.CoachingSessionsViewModel;

/**
 * The injection of CoachingSessionsActivity
 * (app.coaches.sessions.SessionsActivityListener.onSessionsActivityReady). The component joins it by adding SessionsActivityListener to the interfaces of
 * ActivityComponentImpl with
 * {@code public void onSessionsActivityReady(CoachingSessionsActivity x) { CoachingSessionsInjection.inject(this.singletonC, x); }},
 * and by a line per ViewModel in ViewModelComponentImpl.viewModels(), e.g.
 * {@code map.put(CoachingSessionsViewModel.class.getName(), () -> CoachingSessionsInjection.coachingSessionsViewModel(c.singletonC));}
 */
public final class CoachingSessionsInjection {
    private CoachingSessionsInjection() {
    }

    public static void inject(SingletonComponentImpl s, CoachingSessionsActivity coachingSessionsActivity) {
        coachingSessionsActivity.accountDao = s.accountDao();
        coachingSessionsActivity.optimizelyUtils = SubscriptionNavigatorInjection.subscriptionNavigator(s);
        coachingSessionsActivity.analyticsUtils = s.bookingAnalytics();
    }

    public static CoachingSessionsViewModel coachingSessionsViewModel(SingletonComponentImpl s) {
        return new CoachingSessionsViewModel(InstaProInjection.newCoachRepository(s), s.newGameNetworkRepository(), s.gameRepository(), s.accountDao());
    }
}

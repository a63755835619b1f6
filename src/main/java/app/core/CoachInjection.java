package app.core;

import com.prireren.proguides.ui.coaching.profile.CoachActivity;
import com.prireren.proguides.ui.coaching.profile.CoachViewModel;

/**
 * The injection of CoachActivity (app.coach.profile.CoachActivityListener.onActivityAvailable). The component joins it by adding CoachActivityListener to the interfaces of
 * ActivityComponentImpl with
 * {@code public void onActivityAvailable(CoachActivity x) { CoachInjection.inject(this.singletonC, x); }},
 * and by a line per ViewModel in ViewModelComponentImpl.viewModels(), e.g.
 * {@code map.put(CoachViewModel.class.getName(), () -> CoachInjection.coachViewModel(c.singletonC));}
 */
public final class CoachInjection {
    private CoachInjection() {
    }

    public static void inject(SingletonComponentImpl s, CoachActivity coachActivity) {
        coachActivity.accountDao = s.accountDao();
        coachActivity.analyticsUtils = s.bookingAnalytics();
    }

    public static CoachViewModel coachViewModel(SingletonComponentImpl s) {
        return new CoachViewModel(new app.coach.rating.InstaProSource(s.api(app.network.api2.CoachApi.class)), s.newUserRepository(),
                s.championRepository(), s.smashBrosRepository(), InstaProInjection.newCoachRepository(s), s.newSchedulingRepository(), s.activityFinisher());
    }
}

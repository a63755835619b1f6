package app.core;

import app.coaches.sessions.CoachesFragment;
import com.prireren.proguides.ui.coaching.book.sessions.CoachesViewModel;

/**
 * The injection of CoachesFragment (app.coaches.sessions.FragmentComponentInjector.injectFragment). The component
 * joins it by adding FragmentComponentInjector to the
 * interfaces of FragmentComponentImpl with
 * {@code public void injectFragment(CoachesFragment x) { CoachesInjection.inject(this.singletonC, x); }},
 * and by a line per ViewModel in ViewModelComponentImpl.viewModels(), e.g.
 * {@code map.put(CoachesViewModel.class.getName(), () -> CoachesInjection.coachesViewModel(c.singletonC));}
 */
public final class CoachesInjection {
    private CoachesInjection() {
    }

    public static void inject(SingletonComponentImpl s, CoachesFragment coachesFragment) {
        coachesFragment.analyticsUtils = s.bookingAnalytics();
    }

    public static CoachesViewModel coachesViewModel(SingletonComponentImpl s) {
        return new CoachesViewModel(new app.coach.session.InstaProApiHolder(s.api(app.network.api2.CoachApi.class)), InstaProInjection.newCoachRepository(s),
                s.sessionDetailRepository());
    }
}

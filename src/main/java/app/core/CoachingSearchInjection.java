package app.core;

import com.prireren.proguides.ui.coaching.search.CoachingSearchActivity;

/**
 * The injection of CoachingSearchActivity (app.coaching.listeners.ActivityBinder.bindActivity). The component joins it by adding ActivityBinder to the interfaces of
 * ActivityComponentImpl with
 * {@code public void bindActivity(CoachingSearchActivity x) { CoachingSearchInjection.inject(this.singletonC, x); }}
 */
public final class CoachingSearchInjection {
    private CoachingSearchInjection() {
    }

    public static void inject(SingletonComponentImpl s, CoachingSearchActivity coachingSearchActivity) {
        coachingSearchActivity.accountDao = s.accountDao();
    }
}

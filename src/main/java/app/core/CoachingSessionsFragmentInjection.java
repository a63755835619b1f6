package app.core;

import app.coaches.sessions.CoachingSessionsFragment;

/**
 * The injection of CoachingSessionsFragment
 * (app.coaches.sessions.SessionsFragmentListener.onSessionsFragmentReady). The component joins it by adding SessionsFragmentListener to the interfaces of
 * FragmentComponentImpl with
 * {@code public void onSessionsFragmentReady(CoachingSessionsFragment x) { CoachingSessionsFragmentInjection.inject(this.singletonC, x); }}
 */
public final class CoachingSessionsFragmentInjection {
    private CoachingSessionsFragmentInjection() {
    }

    public static void inject(SingletonComponentImpl s, CoachingSessionsFragment coachingSessionsFragment) {
        coachingSessionsFragment.analyticsTracker = s.bookingAnalytics();
    }
}

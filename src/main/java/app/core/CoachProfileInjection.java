package app.core;

import app.coach.profile.CoachProfileFragment;

/**
 * The injection of CoachProfileFragment
 * (app.coach.profile.CoachProfileFragmentListener.onProfileFragmentAttached). The component joins it by adding CoachProfileFragmentListener to the interfaces of
 * FragmentComponentImpl with
 * {@code public void onProfileFragmentAttached(CoachProfileFragment x) { CoachProfileInjection.inject(this.singletonC, x); }}
 */
public final class CoachProfileInjection {
    private CoachProfileInjection() {
    }

    public static void inject(SingletonComponentImpl s, CoachProfileFragment coachProfileFragment) {
        // No injected fields: the screen takes its ViewModel from the default factory.
    }
}

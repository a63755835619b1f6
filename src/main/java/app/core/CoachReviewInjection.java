package app.core;

import app.coach.profile.CoachReviewFragment;

/**
 * The injection of CoachReviewFragment
 * (app.coach.profile.ReviewsFragmentListener.onReviewsFragmentAttached). The component joins it by adding ReviewsFragmentListener to the interfaces of FragmentComponentImpl with
 * {@code public void onReviewsFragmentAttached(CoachReviewFragment x) { CoachReviewInjection.inject(this.singletonC, x); }}
 */
public final class CoachReviewInjection {
    private CoachReviewInjection() {
    }

    public static void inject(SingletonComponentImpl s, CoachReviewFragment coachReviewFragment) {
        coachReviewFragment.analyticsUtils = s.bookingAnalytics();
    }
}

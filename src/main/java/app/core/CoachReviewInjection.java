package app.core;

import app.coach.profile.CoachReviewFragment;

/**
 * The injection of CoachReviewFragment
 * (app.coach.profile.ReviewsFragmentListener.onReviewsFragmentAttached), kept apart until that screen
 * compiles. It joins by adding ReviewsFragmentListener to the interfaces of FragmentComponentImpl with
 * {@code public void onReviewsFragmentAttached(CoachReviewFragment x) { CoachReviewInjection.inject(this.singletonC, x); }}
 */
public final class CoachReviewInjection {
    private CoachReviewInjection() {
    }

    public static void inject(SingletonComponentImpl s, CoachReviewFragment coachReviewFragment) {
        coachReviewFragment.analyticsUtils = s.bookingAnalytics();
    }
}

/*
 * Callback with one method that is handed a CoachReviewFragment instance.
 */
package app.coach.profile;

public interface ReviewsFragmentListener {
    void onReviewsFragmentAttached(CoachReviewFragment fragment);
}

/*
 * Callback with one method that is handed a CoachProfileFragment instance.
 */
package app.coach.profile;

public interface CoachProfileFragmentListener {
    void onProfileFragmentAttached(CoachProfileFragment fragment);
}

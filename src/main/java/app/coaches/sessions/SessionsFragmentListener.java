/*
 * Single-method callback that is handed a CoachingSessionsFragment instance.
 */
package app.coaches.sessions;

public interface SessionsFragmentListener {
    void onSessionsFragmentReady(CoachingSessionsFragment coachingSessionsFragment);
}

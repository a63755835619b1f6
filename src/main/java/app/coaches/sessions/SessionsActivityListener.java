/*
 * Single-method callback that is handed a CoachingSessionsActivity instance.
 */
package app.coaches.sessions;

import com.prireren.proguides.ui.coaching.book.sessions.CoachingSessionsActivity;

public interface SessionsActivityListener {
    void onSessionsActivityReady(CoachingSessionsActivity coachingSessionsActivity);
}

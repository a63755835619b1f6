/*
 * Click listener set on each session row by CoachingSessionsAdapter; it passes the row's session
 * to the listener captured at bind time, which the sessions fragment sets to itself.
 */
package app.coaches.sessions;

import android.view.View;

import com.prireren.proguides.networking.response.CoachingSession;

public final class SessionClickListener implements View.OnClickListener {
    public final CoachingSessionsAdapter.SessionSelectionListener listener;
    public final CoachingSession session;

    public SessionClickListener(CoachingSessionsAdapter.SessionSelectionListener listener, CoachingSession session) {
        super();
        this.listener = listener;
        this.session = session;
    }

    @Override
    public final void onClick(View it) {
        CoachingSessionsAdapter.SessionSelectionListener listener = this.listener;
        final CoachingSession session = this.session;
        // A null listener, as when the row was bound before one was set, ignores the tap.
        if (listener != null) {
            listener.onSessionSelected(session);
        }
    }
}

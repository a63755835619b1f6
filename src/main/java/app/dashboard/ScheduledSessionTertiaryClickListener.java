/*
 * Third click handler for a scheduled session row; it passes the session captured at construction
 * to the listener's chat callback, next to the check-in and join handlers.
 */
package app.dashboard;

import android.view.View;

import com.prireren.proguides.networking.response.scheduling.ScheduledSession;

public final class ScheduledSessionTertiaryClickListener implements View.OnClickListener {
    public final ScheduledSessionAdapter.ScheduledSessionListener callback;
    public final ScheduledSession session;

    public ScheduledSessionTertiaryClickListener(ScheduledSessionAdapter.ScheduledSessionListener callback, ScheduledSession session) {
        this.callback = callback;
        this.session = session;
    }

    @Override
    public final void onClick(View v) {
        // Without a listener the click is silently dropped.
        if (callback != null) {
            callback.onChatClick(session);
        }
    }
}

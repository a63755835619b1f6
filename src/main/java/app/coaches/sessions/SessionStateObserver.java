/*
 * Stateless singleton observer for the sessions fragment's checkout state: it casts each value to
 * Resource, throwing on any other type, and does nothing else.
 */
package app.coaches.sessions;

import app.network.Resource;

import androidx.lifecycle.Observer;

public final class SessionStateObserver implements Observer {
    public static final SessionStateObserver INSTANCE;

    static {
        INSTANCE = new SessionStateObserver();
    }

    public SessionStateObserver() {
    }

    @Override
    public final void onChanged(Object o) {
        Resource event = (Resource) o;
        int requestCode = CoachingSessionsFragment.DEFAULT_REQUEST_CODE;
    }
}

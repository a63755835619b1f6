/*
 * Stateless singleton LiveData observer; each value is cast to Resource, so any other type throws
 * ClassCastException, and the constant it reads has no further effect.
 */
package app.coaches.sessions;

import app.network.Resource;

import com.prireren.proguides.ui.coaching.book.sessions.CoachingSessionsActivity;

import androidx.lifecycle.Observer;

public final class CoachingSessionsStateObserver implements Observer {
    public static final CoachingSessionsStateObserver INSTANCE;

    static {
        INSTANCE = new CoachingSessionsStateObserver();
    }

    public CoachingSessionsStateObserver() {
    }

    @Override
    public final void onChanged(Object o) {
        Resource event = (Resource) o;
        int requestCode = CoachingSessionsActivity.DEFAULT_REQUEST_CODE;
    }
}

/*
 * Shared observer that accepts session request values and does nothing with them.
 */
package app.coaching.book.insession.listeners;

import androidx.lifecycle.Observer;

import com.prireren.proguides.networking.response.CoachSessionRequest;

public final class SessionRequestNoOpObserver implements Observer {
    /**
     * One instance serves every registration.
     */
    public static final SessionRequestNoOpObserver instance = new SessionRequestNoOpObserver();

    @Override
    public final void onChanged(Object obj) {
        // The value is not used.
        CoachSessionRequest coachSessionRequest = (CoachSessionRequest) obj;
    }
}

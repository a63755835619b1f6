package app.coaching.book.insession.listeners;

import androidx.lifecycle.Observer;

import com.prireren.proguides.networking.response.CoachSessionRequest;

public final class SessionRequestObserver2 implements Observer {
    /**
     * A single shared instance. Observing with it keeps the LiveData active while each value is
     * ignored.
     */
    public static final SessionRequestObserver2 instance = new SessionRequestObserver2();

    @Override
    public final void onChanged(Object obj) {
        // The value is not used.
        CoachSessionRequest coachSessionRequest = (CoachSessionRequest) obj;
    }
}

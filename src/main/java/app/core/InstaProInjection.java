package app.core;

import app.coach.session.InstaProRepositoryV2;
import app.network.api2.CoachApi;
import app.network.api2.CoachSessionRequestApi;
import app.network.api2.InstaproApi;

/**
 * The session-side coach repository (app.coach.session.CoachRepository). It owns a job that its
 * ViewModel cancels (reset), so each ViewModel gets a fresh one.
 */
public final class InstaProInjection {
    private InstaProInjection() {
    }

    public static InstaProRepositoryV2 newCoachRepository(SingletonComponentImpl s) {
        return new InstaProRepositoryV2(s.api(CoachApi.class), s.api(InstaproApi.class), s.api(CoachSessionRequestApi.class),
                s.proGuidesDb().coachSink(), s.gameDao(), s.proGuidesDb().sessionRequestDao());
    }
}

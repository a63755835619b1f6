package app.coach.remote;

import app.model2.NetworkDataSource;

import z.a.w_2;

public final class CoachSessionDeleter extends NetworkDataSource {
    public final String gameKey;
    public final CoachRepository repo;

    public CoachSessionDeleter(CoachRepository coachRepository, String gameKey, w_2 scope) {
        super(scope, null, 2);
        this.repo = coachRepository;
        this.gameKey = gameKey;
    }

    @Override
    public Object createCall(y.s.d continuation) {
        // Calls finishSessionRequest for the game key on the BelvoNiaApi client.
        return this.repo.instaProV2Api.finishSessionRequest(this.gameKey, continuation);
    }

    @Override
    public Object processResponse(Object obj, y.s.d continuation) {
        // Only null passes the Void cast.
        return (Void) obj;
    }
}

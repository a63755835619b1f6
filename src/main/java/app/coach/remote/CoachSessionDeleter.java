/*
 * Ends a coach session request for one game key through the repository's BelvoNiaApi client, with
 * the caller's Job and the IO dispatcher given to the base class; processResponse casts the
 * response to Void, so callers get no payload.
 */
package app.coach.remote;

import app.model2.NetworkDataSource;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class CoachSessionDeleter extends NetworkDataSource {
    public final String gameKey;
    public final CoachRepository repo;

    public CoachSessionDeleter(CoachRepository coachRepository, String gameKey, Job scope) {
        super(scope, Dispatchers.getIO());
        this.repo = coachRepository;
        this.gameKey = gameKey;
    }

    @Override
    public Object createCall(Continuation continuation) {
        // Calls finishSessionRequest for the game key on the BelvoNiaApi client.
        return this.repo.instaProV2Api.finishSessionRequest(this.gameKey, continuation);
    }

    @Override
    public Object processResponse(Object obj, Continuation continuation) {
        return (Void) obj;
    }
}

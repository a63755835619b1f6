/*
 * Requests the available languages for the stored coachId from the repository's CoachApi and
 * returns the untyped result field of the ResultResponse; the caller's Job and the IO dispatcher
 * go to the base class.
 */
package app.coach.remote;

import app.model2.NetworkDataSource;

import com.prireren.proguides.repository.ResultResponse;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class CoachSessionFetcher extends NetworkDataSource {
    public final long coachId;
    public final CoachRepository repo;

    public CoachSessionFetcher(CoachRepository coachRepository, long coachId, Job scope) {
        super(scope, Dispatchers.getIO());
        this.repo = coachRepository;
        this.coachId = coachId;
    }

    @Override
    public Object createCall(Continuation continuation) {
        return this.repo.instaProApi.getAvailableLanguages(this.coachId, continuation);
    }

    @Override
    public Object processResponse(Object obj, Continuation continuation) {
        // A null response throws NullPointerException, while a null result is returned as null.
        return ((ResultResponse) obj).result;
    }
}

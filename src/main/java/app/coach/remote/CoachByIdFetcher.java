/*
 * Fetches one coach by id: createCall asks the repository's CoachApi for the stored coachId, and
 * processResponse returns only the coach from the CoachByIdResult. The caller's Job and the IO
 * dispatcher go to the base class.
 */
package app.coach.remote;

import app.model2.NetworkDataSource;

import com.prireren.proguides.networking.response.CoachByIdResult;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class CoachByIdFetcher extends NetworkDataSource {
    public final long coachId;
    public final CoachRepository repo;

    public CoachByIdFetcher(CoachRepository coachRepository, long coachId, Job scope) {
        super(scope, Dispatchers.getIO());
        this.repo = coachRepository;
        this.coachId = coachId;
    }

    @Override
    public Object createCall(Continuation continuation) {
        return this.repo.instaProApi.getCoachById(this.coachId, continuation);
    }

    @Override
    public Object processResponse(Object obj, Continuation continuation) {
        // A null response throws NullPointerException here.
        return ((CoachByIdResult) obj).coach;
    }
}

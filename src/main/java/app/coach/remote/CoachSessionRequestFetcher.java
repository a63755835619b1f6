/*
 * Looks up a coach session request by its string key through the repository's CoachApi and returns
 * the CoachSessionRequestResponse whole, without unwrapping it; the caller's Job and the IO
 * dispatcher go to the base class.
 */
package app.coach.remote;

import app.model2.NetworkDataSource;

import com.prireren.proguides.networking.response.CoachSessionRequestResponse;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class CoachSessionRequestFetcher extends NetworkDataSource {
    public final String key;
    public final CoachRepository repo;

    public CoachSessionRequestFetcher(CoachRepository coachRepository, String key, Job scope) {
        super(scope, Dispatchers.getIO());
        this.repo = coachRepository;
        this.key = key;
    }

    @Override
    public Object createCall(Continuation continuation) {
        return this.repo.instaProApi.getCoachSessionRequest(this.key, continuation);
    }

    @Override
    public Object processResponse(Object obj, Continuation continuation) {
        // Only a cast happens here, so a null response stays null.
        return (CoachSessionRequestResponse) obj;
    }
}

package app.coach.remote;

import app.model2.NetworkDataSource;

import com.prireren.proguides.networking.response.CoachSessionRequestResponse;

import z.a.w_2;

/**
 * Fetches one coach session request by key and returns the CoachSessionRequestResponse whole.
 */
public final class CoachSessionRequestFetcher extends NetworkDataSource {
    public final String key;
    public final CoachRepository repo;

    public CoachSessionRequestFetcher(CoachRepository coachRepository, String key, w_2 scope) {
        super(scope, null, 2);
        this.repo = coachRepository;
        this.key = key;
    }

    @Override
    public Object createCall(y.s.d continuation) {
        return this.repo.instaProApi.getCoachSessionRequest(this.key, continuation);
    }

    @Override
    public Object processResponse(Object obj, y.s.d continuation) {
        // The cast only checks the type; nothing is unwrapped.
        return (CoachSessionRequestResponse) obj;
    }
}

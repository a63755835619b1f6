package app.coach.remote;

import app.model2.NetworkDataSource;

import com.prireren.proguides.networking.response.CoachByIdResult;

import z.a.w_2;

public final class CoachByIdFetcher extends NetworkDataSource {
    public final long coachId;
    public final CoachRepository repo;

    public CoachByIdFetcher(CoachRepository coachRepository, long coachId, w_2 scope) {
        super(scope, null, 2);
        this.repo = coachRepository;
        this.coachId = coachId;
    }

    @Override
    public Object createCall(y.s.d continuation) {
        return this.repo.instaProApi.getCoachById(this.coachId, continuation);
    }

    @Override
    public Object processResponse(Object obj, y.s.d continuation) {
        // The response arrives as CoachByIdResult itself, not wrapped in ResultResponse, and only
        // its coach is returned.
        return ((CoachByIdResult) obj).coach;
    }
}

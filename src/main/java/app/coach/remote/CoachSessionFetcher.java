package app.coach.remote;

import app.model2.NetworkDataSource;

import com.prireren.proguides.repository.ResultResponse;

import z.a.w_2;

public final class CoachSessionFetcher extends NetworkDataSource {
    public final long coachId;
    public final CoachRepository repo;

    public CoachSessionFetcher(CoachRepository coachRepository, long coachId, w_2 scope) {
        super(scope, null, 2);
        this.repo = coachRepository;
        this.coachId = coachId;
    }

    @Override
    public Object createCall(y.s.d continuation) {
        // Requests getAvailableLanguages for this coach.
        return this.repo.instaProApi.getAvailableLanguages(this.coachId, continuation);
    }

    @Override
    public Object processResponse(Object obj, y.s.d continuation) {
        // Only the wrapper type is checked; result is returned without a further cast.
        return ((ResultResponse) obj).result;
    }
}

package app.coach.remote;

import app.model2.NetworkDataSource;

import z.a.w_2;

public final class CoachStatusUpdater extends NetworkDataSource {
    public final boolean active;
    public final long coachId;
    public final CoachRepository repo;

    public CoachStatusUpdater(CoachRepository coachRepository, long coachId, boolean active, w_2 scope) {
        super(scope, null, 2);
        this.repo = coachRepository;
        this.coachId = coachId;
        this.active = active;
    }

    @Override
    public Object createCall(y.s.d continuation) {
        // active is sent as 1 when true and 0 when false, as an argument to
        // completeReportCardRecommendation.
        return this.repo.instaProApi.completeReportCardRecommendation(this.coachId, this.active ? 1 : 0, continuation);
    }

    @Override
    public Object processResponse(Object obj, y.s.d continuation) {
        // Only null casts to Void, so this expects no body.
        return (Void) obj;
    }
}

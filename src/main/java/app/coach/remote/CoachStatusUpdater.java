/*
 * Sends completeReportCardRecommendation for the stored coachId through the repository's CoachApi,
 * with active encoded as 1 for true and 0 for false; processResponse casts to Void, so callers get
 * no payload.
 */
package app.coach.remote;

import app.model2.NetworkDataSource;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class CoachStatusUpdater extends NetworkDataSource {
    public final boolean active;
    public final long coachId;
    public final CoachRepository repo;

    public CoachStatusUpdater(CoachRepository coachRepository, long coachId, boolean active, Job scope) {
        super(scope, Dispatchers.getIO());
        this.repo = coachRepository;
        this.coachId = coachId;
        this.active = active;
    }

    @Override
    public Object createCall(Continuation continuation) {
        // For example, active=false with coachId 7 sends (7, 0).
        return this.repo.instaProApi.completeReportCardRecommendation(this.coachId, this.active ? 1 : 0, continuation);
    }

    @Override
    public Object processResponse(Object obj, Continuation continuation) {
        return (Void) obj;
    }
}

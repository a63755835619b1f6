/*
 * Sends completeFeedbackRecommendation for one coach, with the enabled flag encoded as 1 for true
 * and 0 for false, and yields no payload, because processResponse only casts the response to Void.
 */
package app.coach.remote;

import app.model2.NetworkDataSource;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class CoachFlagUpdater extends NetworkDataSource {
    public final long coachId;
    public final boolean enabled;
    public final CoachRepository repo;

    public CoachFlagUpdater(CoachRepository coachRepository, long coachId, boolean enabled, Job scope) {
        super(scope, Dispatchers.getIO());
        this.repo = coachRepository;
        this.coachId = coachId;
        this.enabled = enabled;
    }

    @Override
    public Object createCall(Continuation continuation) {
        // For example, enabled=true with coachId 42 sends (42, 1).
        return this.repo.instaProApi.completeFeedbackRecommendation(this.coachId, this.enabled ? 1 : 0, continuation);
    }

    @Override
    public Object processResponse(Object obj, Continuation continuation) {
        return (Void) obj;
    }
}

/*
 * Submits a rating and comment for one coach session through the repository's CoachApi and yields
 * no payload, since processResponse casts the response to Void.
 */
package app.coach.remote;

import app.model2.NetworkDataSource;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class ReviewRatingUpdater extends NetworkDataSource {
    public final String comment;
    public final int rating;
    public final CoachRepository repo;
    public final String sessionId;

    public ReviewRatingUpdater(CoachRepository coachRepository, String sessionId, int rating, String comment) {
        // Unlike the other fetchers in this package, it makes its own parentless Job instead of
        // taking one, so cancelling CoachRepository.scope or a caller's Job does not cancel this
        // Job.
        super(JobKt.Job((Job) null), Dispatchers.getIO());
        this.repo = coachRepository;
        this.sessionId = sessionId;
        this.rating = rating;
        this.comment = comment;
    }

    @Override
    public Object createCall(Continuation continuation) {
        return this.repo.instaProApi.rateCoachSession(this.sessionId, this.rating, this.comment, continuation);
    }

    @Override
    public Object processResponse(Object obj, Continuation continuation) {
        return (Void) obj;
    }
}

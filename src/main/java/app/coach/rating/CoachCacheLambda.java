/*
 * Function0 that builds a new RatingPageKeyedDataSource on each invoke from the fixed coachId and
 * the holder's v2 CoachApi, so no data source instance is shared between calls.
 */
package app.coach.rating;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CoachCacheLambda extends Lambda implements Function0 {
    public final long coachId;
    public final InstaProSource holder;

    public CoachCacheLambda(long coachId, InstaProSource holder) {
        super(0);
        this.coachId = coachId;
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        return new RatingPageKeyedDataSource(this.coachId, this.holder.instaProApi);
    }
}

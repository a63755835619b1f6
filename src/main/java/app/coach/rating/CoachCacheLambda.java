package app.coach.rating;

import y.u.c.k;

public final class CoachCacheLambda extends k implements y.u.b.a {
    public final long coachId;
    public final InstaProSource holder;

    public CoachCacheLambda(long coachId, InstaProSource holder) {
        super(0);
        this.coachId = coachId;
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        // Builds a new RatingPageKeyedDataSource on every invoke, so no instance is reused across
        // calls.
        return new RatingPageKeyedDataSource(this.coachId, this.holder.instaProApi);
    }
}

package app.coach.remote;

import app.model2.NetworkDataSource;

import com.prireren.proguides.networking.response.PusherUserResult;

import z.a.w_2;

public final class PusherUserFetcher extends NetworkDataSource {
    public final CoachRepository repo;

    public PusherUserFetcher(CoachRepository coachRepository, w_2 scope) {
        super(scope, null, 2);
        this.repo = coachRepository;
    }

    @Override
    public Object createCall(y.s.d continuation) {
        return this.repo.instaProApi.getPusherUser(continuation);
    }

    @Override
    public Object processResponse(Object obj, y.s.d continuation) {
        // PusherUserResult is unwrapped directly, not through ResultResponse; only its result is
        // returned.
        return ((PusherUserResult) obj).result;
    }
}

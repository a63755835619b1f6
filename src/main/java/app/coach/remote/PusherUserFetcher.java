/*
 * Fetches a Pusher user from the repository's CoachApi; it takes no request arguments, and
 * processResponse returns getPusherUser() from the PusherUserResult rather than the wrapper
 * itself.
 */
package app.coach.remote;

import app.model2.NetworkDataSource;

import com.prireren.proguides.networking.response.PusherUserResult;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class PusherUserFetcher extends NetworkDataSource {
    public final CoachRepository repo;

    public PusherUserFetcher(CoachRepository coachRepository, Job scope) {
        super(scope, Dispatchers.getIO());
        this.repo = coachRepository;
    }

    @Override
    public Object createCall(Continuation continuation) {
        return this.repo.instaProApi.getPusherUser(continuation);
    }

    @Override
    public Object processResponse(Object obj, Continuation continuation) {
        // A null response throws NullPointerException here.
        return ((PusherUserResult) obj).getPusherUser();
    }
}

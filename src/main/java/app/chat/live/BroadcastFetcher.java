/*
 * Fetches the broadcast channel: createCall asks the ChatSource's chatApi for broadcast info, and
 * processResponse unwraps the ResultResponse and returns just the BroadcastResult's
 * broadcastChannel field.
 */
package app.chat.live;

import app.model2.NetworkDataSource;

import com.prireren.proguides.networking.response.chat.BroadcastResult;
import com.prireren.proguides.repository.ResultResponse;
import kotlin.coroutines.Continuation;

public final class BroadcastFetcher extends NetworkDataSource {
    public final ChatSource repo;

    public BroadcastFetcher(ChatSource repo) {
        super(null, null, 3);
        this.repo = repo;
    }

    @Override
    public Object createCall(Continuation continuation) {
        return this.repo.chatApi.getBroadcastInfo(continuation);
    }

    @Override
    public Object processResponse(Object obj, Continuation continuation) {
        ResultResponse resultResponse = (ResultResponse) obj;
        // A null result throws NullPointerException here, and a result of another type throws
        // ClassCastException.
        return ((BroadcastResult) resultResponse.result).broadcastChannel;
    }
}

/*
 * Network data source that looks up one conversation for a given user through the game API held by
 * UserRepository. The conversation id and user id are fixed at construction and sent on each
 * createCall. processResponse only casts the reply and returns it, so nothing is written to the
 * database.
 */
package app.repository.sync;

import app.model2.NetworkDataSource;

import com.prireren.proguides.networking.websocket.FindConversationResponse;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Job;

public final class ConversationResource extends NetworkDataSource {
    public final String conversationId;
    public final UserRepository repository;
    public final long userId;

    public ConversationResource(UserRepository userRepository, String conversationId, long userId, Job job) {
        super(job, null, 2);
        this.repository = userRepository;
        this.conversationId = conversationId;
        this.userId = userId;
    }

    @Override
    public Object createCall(Continuation continuation) {
        return this.repository.gameApi.findConversation(this.conversationId, this.userId, continuation);
    }

    @Override
    public Object processResponse(Object response, Continuation continuation) {
        return (FindConversationResponse) response;
    }
}

/*
 * Declares suspend-style lookup, delete and insert of a SegmentEntry keyed by a conversation id,
 * with each result delivered through the Continuation argument.
 */
package app.db.dao;

import app.model.SegmentEntry;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ChatRemoteKeyDao {
    Object findByConversationId(long conversationId, Continuation<? super SegmentEntry> continuation);

    Object deleteByConversationId(long conversationId, Continuation<? super Unit> continuation);

    Object insert(SegmentEntry remoteKey, Continuation<? super Unit> continuation);
}

package app.db.dao;

import app.model.SegmentEntry;

/**
 * Each method takes its continuation last and returns Object rather than the result type.
 */
public interface ChatRemoteKeyDao {
    Object findByConversationId(long conversationId, y.s.d<? super SegmentEntry> continuation);

    Object deleteByConversationId(long conversationId, y.s.d<? super y.o> continuation);

    Object insert(SegmentEntry remoteKey, y.s.d<? super y.o> continuation);
}

package app.db.dao;

import app.model.RemoteKeyedItem;

/**
 * Keyed by a String remoteKey. The implementation binds a null key rather than rejecting it.
 */
public interface ConversationRemoteKeyDao {

    Object findByRemoteKey(String remoteKey, y.s.d<? super RemoteKeyedItem> continuation);

    Object deleteByRemoteKey(String remoteKey, y.s.d<? super y.o> continuation);

    Object insert(RemoteKeyedItem remoteKey, y.s.d<? super y.o> continuation);
}

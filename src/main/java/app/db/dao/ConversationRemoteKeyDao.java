/*
 * Declares suspend-style lookup, delete and insert of a RemoteKeyedItem keyed by a string remote
 * key, with results delivered through the Continuation argument.
 */
package app.db.dao;

import app.model.RemoteKeyedItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ConversationRemoteKeyDao {

    Object findByRemoteKey(String remoteKey, Continuation<? super RemoteKeyedItem> continuation);

    Object deleteByRemoteKey(String remoteKey, Continuation<? super Unit> continuation);

    Object insert(RemoteKeyedItem remoteKey, Continuation<? super Unit> continuation);
}

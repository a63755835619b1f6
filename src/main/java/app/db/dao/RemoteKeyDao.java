package app.db.dao;

import app.model.RemoteKeyedRecord;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Remote keys of the paged report cards (session history), in report_card_remote_keys. Each method
 * takes its continuation last and returns Object rather than the result type.
 */
public interface RemoteKeyDao {

    Object getRemoteKey(String remoteKey, Continuation<? super RemoteKeyedRecord> continuation);

    Object deleteRemoteKey(String remoteKey, Continuation<? super Unit> continuation);

    Object insertRemoteKey(RemoteKeyedRecord remoteKey, Continuation<? super Unit> continuation);
}

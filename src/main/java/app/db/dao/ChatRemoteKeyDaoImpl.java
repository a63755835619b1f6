/*
 * Implements ChatRemoteKeyDao with Room against chat_remote_keys. The constructor builds an
 * insertion adapter and a shared delete statement once. Each method then wraps its work in a
 * Callable that CoroutinesRoom.execute runs before resuming the given Continuation with the
 * result. The lookup runs outside a transaction and carries a CancellationSignal. Delete and
 * insert each wrap their one statement in begin, success and end, so a throw rolls it back.
 */
package app.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.model.SegmentEntry;

import java.util.concurrent.Callable;

/**
 * Keeps one row per conversation in chat_remote_keys. SegmentEntry.id maps to conversationId
 * and rank maps to nextPageKey, on both write and read.
 */
public final class ChatRemoteKeyDaoImpl implements ChatRemoteKeyDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<SegmentEntry> __insertionAdapterOfSegmentEntry;

    public final SharedSQLiteStatement __preparedStmtOfDeleteByConversationId;

    public ChatRemoteKeyDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSegmentEntry = new EntityInsertionAdapter<SegmentEntry>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a row that clashes on a unique key overwrite the stored one
                // instead of failing, so insert also serves as an update.
                return "INSERT OR REPLACE INTO `chat_remote_keys` (`conversationId`,`nextPageKey`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SegmentEntry entity) {
                // rank may be null and has its own branch. id is bound unconditionally.
                statement.bindLong(1, entity.id);
                // findByConversationId reads nextPageKey back with getInt, so a rank of 3, unboxed
                // and bound here as 3L, returns as Integer 3.
                if (entity.rank == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.rank);
                }
            }
        };
        // One compiled DELETE is lent out by acquire and taken back by release, so repeated
        // deletes do not recompile the SQL.
        this.__preparedStmtOfDeleteByConversationId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM chat_remote_keys WHERE conversationId = ?";
                return _query;
            }
        };
    }

    @Override
    public Object findByConversationId(final long conversationId,
            final Continuation<? super SegmentEntry> continuation) {
        final String _sql = "SELECT * FROM chat_remote_keys WHERE conversationId = ?";
        // acquire takes a query object from Room's shared pool, sized for one bound argument; the
        // finally block below returns it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, conversationId);
        // The same signal goes to execute and to the query, so cancelling the calling coroutine
        // can abort the running read.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SegmentEntry>() {
            @Override
            public SegmentEntry call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
                try {
                    // Columns are found by name, so their order in the table does not matter, and
                    // a missing column throws instead of reading the wrong slot.
                    final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
                    final int _cursorIndexOfNextPageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nextPageKey");
                    final SegmentEntry _result;
                    // Only the first row is mapped. An unknown conversation id, for example 42,
                    // yields null rather than an exception.
                    if (_cursor.moveToFirst()) {
                        final long _tmpEntryId;
                        _tmpEntryId = _cursor.getLong(_cursorIndexOfConversationId);
                        final Integer _tmpRank;
                        // isNull is checked first so that a stored NULL comes back as a null rank
                        // rather than as a number.
                        if (_cursor.isNull(_cursorIndexOfNextPageKey)) {
                            _tmpRank = null;
                        } else {
                            _tmpRank = _cursor.getInt(_cursorIndexOfNextPageKey);
                        }
                        _result = new SegmentEntry(_tmpEntryId,_tmpRank);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // _statement.release() runs after the cursor closes, whether the read returns or
                    // throws.
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteByConversationId(final long conversationId,
            final Continuation<? super Unit> continuation) {
        // true makes execute run this write on Room's transaction dispatcher.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Binding happens before beginTransaction, and the statement goes back only after
                // endTransaction, on success and on a throw alike.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByConversationId.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, conversationId);
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    // Commit happens only when this runs; if executeUpdateDelete throws, it is
                    // skipped and endTransaction rolls the delete back.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // hand the shared statement back for reuse
                    __preparedStmtOfDeleteByConversationId.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final SegmentEntry remoteKey,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // The adapter binds remoteKey through bind above and executes the INSERT
                    // inside this transaction.
                    __insertionAdapterOfSegmentEntry.insert(remoteKey);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }
}

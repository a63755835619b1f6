/*
 * Implements ConversationRemoteKeyDao with Room against conversation_remote_keys. A nullable
 * string remoteKey names a row, and nextPageKey holds the item's remoteRank. The constructor
 * builds an insert adapter and a shared delete statement once. Each method passes a Callable to
 * CoroutinesRoom.execute, which resumes the Continuation with its result. The lookup runs without
 * a transaction but with a CancellationSignal. Delete and insert commit their single statement in
 * an explicit transaction.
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

import app.model.RemoteKeyedItem;

import java.util.concurrent.Callable;

public final class ConversationRemoteKeyDaoImpl implements ConversationRemoteKeyDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<RemoteKeyedItem> __insertionAdapterOfRemoteKeyedItem;

    public final SharedSQLiteStatement __preparedStmtOfDeleteByRemoteKey;

    public ConversationRemoteKeyDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRemoteKeyedItem = new EntityInsertionAdapter<RemoteKeyedItem>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE lets a repeated insert that clashes on a unique key overwrite the
                // earlier row, so callers need not delete first.
                return "INSERT OR REPLACE INTO `conversation_remote_keys` (`remoteKey`,`nextPageKey`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RemoteKeyedItem entity) {
                // Both fields are nullable, so each gets a bindNull branch, and a null remoteRank
                // is stored as NULL, not 0.
                if (entity.remoteKey == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.remoteKey);
                }
                if (entity.remoteRank == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.remoteRank);
                }
            }
        };
        // One compiled DELETE that acquire lends out and release takes back; only
        // deleteByRemoteKey uses it.
        this.__preparedStmtOfDeleteByRemoteKey = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM conversation_remote_keys WHERE remoteKey = ?";
                return _query;
            }
        };
    }

    @Override
    public Object findByRemoteKey(final String remoteKey,
            final Continuation<? super RemoteKeyedItem> continuation) {
        final String _sql = "SELECT * FROM conversation_remote_keys WHERE remoteKey = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null key binds NULL. Because remoteKey = NULL is never true in SQL, the lookup then
        // finds no row and yields null.
        if (remoteKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, remoteKey);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // false runs the read without a transaction, and the signal lets a cancelled coroutine
        // abort the query.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RemoteKeyedItem>() {
            @Override
            public RemoteKeyedItem call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
                try {
                    final int _cursorIndexOfRemoteKey = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteKey");
                    final int _cursorIndexOfNextPageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nextPageKey");
                    final RemoteKeyedItem _result;
                    // Only the first matching row is mapped; an empty cursor leaves _result null,
                    // and the caller receives that null.
                    if (_cursor.moveToFirst()) {
                        final String _tmpRemoteKey;
                        if (_cursor.isNull(_cursorIndexOfRemoteKey)) {
                            _tmpRemoteKey = null;
                        } else {
                            _tmpRemoteKey = _cursor.getString(_cursorIndexOfRemoteKey);
                        }
                        final Integer _tmpRemoteRank;
                        if (_cursor.isNull(_cursorIndexOfNextPageKey)) {
                            _tmpRemoteRank = null;
                        } else {
                            _tmpRemoteRank = _cursor.getInt(_cursorIndexOfNextPageKey);
                        }
                        // Column nextPageKey becomes the item's remoteRank, the reverse of the
                        // mapping in bind.
                        _result = new RemoteKeyedItem(_tmpRemoteKey,_tmpRemoteRank);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteByRemoteKey(final String remoteKey,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRemoteKey.acquire();
                int _argIndex = 1;
                // As in the lookup, a null key binds NULL, which matches no row, so nothing is
                // deleted.
                if (remoteKey == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, remoteKey);
                }
                __db.beginTransaction();
                final Unit _result;
                // The catch and rethrow do the work of a finally block. On failure the transaction
                // ends without being marked successful, which rolls the delete back, and the
                // statement is released before the error propagates.
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    _result = Unit.INSTANCE;
                } catch (Throwable _error) {
                    __db.endTransaction();
                    __preparedStmtOfDeleteByRemoteKey.release(_stmt);
                    throw _error;
                }
                // Reached only on success, so endTransaction now commits because
                // setTransactionSuccessful ran.
                __db.endTransaction();
                // hand the shared statement back for reuse
                __preparedStmtOfDeleteByRemoteKey.release(_stmt);
                return _result;
            }
        }, continuation);
    }

    @Override
    public Object insert(final RemoteKeyedItem remoteKey,
            final Continuation<? super Unit> continuation) {
        // true makes execute run this write on Room's transaction dispatcher.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Binds through bind above. A throw skips setTransactionSuccessful, so
                    // endTransaction rolls back.
                    __insertionAdapterOfRemoteKeyedItem.insert(remoteKey);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }
}

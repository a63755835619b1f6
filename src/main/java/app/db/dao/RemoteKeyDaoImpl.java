/*
 * Reads, writes and deletes single rows of report_card_remote_keys through Room, each as a
 * suspending call. The constructor prepares an insert adapter and a reusable delete statement
 * once. The three methods hand their work to CoroutinesRoom.execute. The lookup runs outside a
 * transaction with a cancellation signal, while the delete and the insert run as transactions. A
 * key written by insertRemoteKey is found by getRemoteKey and removed by deleteRemoteKey through
 * the same remoteKey column.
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

import app.model.RemoteKeyedRecord;

import java.util.concurrent.Callable;

/**
 * Maps RemoteKeyedRecord to report_card_remote_keys. remoteKey is the String key and remoteRank
 * fills nextPageKey.
 */
public final class RemoteKeyDaoImpl implements RemoteKeyDao {
    public final RoomDatabase __db;

    /**
     * Binds a record's two fields into an INSERT OR REPLACE. A row that conflicts with a stored
     * one on a unique column therefore replaces it instead of failing the insert.
     */
    public final EntityInsertionAdapter<RemoteKeyedRecord> __insertionAdapterOfRemoteKeyedRecord;

    /**
     * One compiled DELETE is shared across calls. deleteRemoteKey acquires it and releases it in
     * its finally block so the next call can reuse it.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteRemoteKey;

    public RemoteKeyDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRemoteKeyedRecord = new EntityInsertionAdapter<RemoteKeyedRecord>(__db) {
            @Override
            public String createQuery() {
                // The column order here fixes the bind indices used below: 1 is remoteKey and 2 is
                // nextPageKey.
                return "INSERT OR REPLACE INTO `report_card_remote_keys` (`remoteKey`,`nextPageKey`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RemoteKeyedRecord entity) {
                if (entity.remoteKey == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.remoteKey);
                }
                // A null rank is stored as SQL NULL, which getRemoteKey reads back as a null
                // remoteRank rather than 0.
                if (entity.remoteRank == null) {
                    statement.bindNull(2);
                } else {
                    // bindLong takes the Integer unboxed and widened to long; getRemoteKey reads
                    // the column back with getInt.
                    statement.bindLong(2, entity.remoteRank);
                }
            }
        };
        this.__preparedStmtOfDeleteRemoteKey = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM report_card_remote_keys WHERE remoteKey = ?";
                return _query;
            }
        };
    }

    @Override
    public Object getRemoteKey(final String remoteKey,
            final Continuation<? super RemoteKeyedRecord> continuation) {
        final String _sql = "SELECT * FROM report_card_remote_keys WHERE remoteKey = ?";
        // The query object comes from Room's pool with one bind slot and goes back in the finally
        // block of the callable.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null key binds NULL. Since remoteKey = NULL is never true in SQL, such a lookup finds
        // no row and yields null.
        if (remoteKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, remoteKey);
        }
        // The same signal goes to CoroutinesRoom.execute and to the cursor query, so cancelling
        // the calling coroutine can stop a running query.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // The false argument runs this single SELECT outside a transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RemoteKeyedRecord>() {
            @Override
            public RemoteKeyedRecord call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
                try {
                    final int _cursorIndexOfRemoteKey = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteKey");
                    final int _cursorIndexOfNextPageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nextPageKey");
                    final RemoteKeyedRecord _result;
                    // No match gives a null result.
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
                            // The nextPageKey column fills the record's remoteRank, so a stored 3
                            // comes back as Integer 3.
                            _tmpRemoteRank = _cursor.getInt(_cursorIndexOfNextPageKey);
                        }
                        _result = new RemoteKeyedRecord(_tmpRemoteKey, _tmpRemoteRank);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closing and releasing happen in finally, so the pooled query object returns
                    // to the pool even when reading a column throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteRemoteKey(final String remoteKey,
            final Continuation<? super Unit> continuation) {
        // The true argument asks Room to run the callable as a transaction; the explicit begin and
        // end below wrap the delete itself.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRemoteKey.acquire();
                int _argIndex = 1;
                if (remoteKey == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, remoteKey);
                }
                __db.beginTransaction();
                try {
                    // Deleting a key that is not stored changes no rows and is not an error.
                    _stmt.executeUpdateDelete();
                    // Without this mark, endTransaction rolls the delete back, as happens when
                    // executeUpdateDelete throws.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteRemoteKey.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object insertRemoteKey(final RemoteKeyedRecord remoteKey,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // The adapter binds the record through bind above and executes its INSERT OR
                    // REPLACE, so storing a record replaces any row that conflicts with it.
                    __insertionAdapterOfRemoteKeyedRecord.insert(remoteKey);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }
}

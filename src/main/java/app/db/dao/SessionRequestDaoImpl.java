/*
 * Implements SessionRequestDao with Room against session_requests. observeAll returns LiveData
 * that re-runs its sorted query whenever Room's invalidation tracker reports a change to that
 * table, and it decodes each coach column through ResponseCodec. replaceAll opens a transaction
 * and hands this DAO to AppExtensionsKt.updateOrderIds, which writes through insertRequests and
 * deleteExcept.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.extensions.AppExtensionsKt;

import com.prireren.proguides.networking.response.CoachSessionRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SessionRequestDaoImpl implements SessionRequestDao {
    public final RoomDatabase __db;

    /**
     * Writes with INSERT OR REPLACE, so a request that clashes on a unique key overwrites the
     * stored row.
     */
    public final EntityInsertionAdapter<CoachSessionRequest> __insertionAdapterOfCoachSessionRequest;

    /**
     * One ResponseCodec instance serves both directions. coachToString and stringToCoach must
     * round-trip, or the coach read back will differ from the one written.
     */
    public final ResponseCodec __converters = new ResponseCodec();

    public SessionRequestDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCoachSessionRequest = new EntityInsertionAdapter<CoachSessionRequest>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `session_requests` (`id`,`coachId`,`gameId`,`coach`,`gameName`,`sortedOrder`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final CoachSessionRequest entity) {
                // id and sortedOrder are primitives and always bound as numbers; the other four
                // columns take NULL when their value is null.
                statement.bindLong(1, entity.id);
                if (entity.coachId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.coachId);
                }
                if (entity.gameId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.gameId);
                }
                // The coach object is first turned into a string by the codec, and a null string
                // is stored as NULL.
                final String _tmp = __converters.coachToString(entity.coach);
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp);
                }
                if (entity.gameName == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.gameName);
                }
                statement.bindLong(6, entity.sortedOrder);
            }
        };
    }

    public void insertAll(final List<CoachSessionRequest> requests) {
        // Throws if this blocking write is called from a coroutine context inherited from a
        // suspending Room transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list goes in one transaction, so if any insert throws none of it is kept;
            // an empty list inserts nothing and still commits.
            __insertionAdapterOfCoachSessionRequest.insert(requests);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<CoachSessionRequest>> observeAll() {
        // Rows come back in ascending sortedOrder; rows with equal values have no guaranteed
        // order.
        final String _sql = "SELECT * FROM session_requests ORDER BY sortedOrder ASC";
        // No bind arguments. This one pooled query is reused on every re-run of the callable and
        // released only in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table list tells the invalidation tracker which writes trigger a re-query, and false
        // runs the callable outside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[] {"session_requests"}, false, new Callable<List<CoachSessionRequest>>() {
            @Override
            public List<CoachSessionRequest> call() throws Exception {
                // No cancellation signal is passed, so a refresh that has started is not cancelled
                // midway.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCoachId = CursorUtil.getColumnIndexOrThrow(_cursor, "coachId");
                    final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
                    final int _cursorIndexOfCoach = CursorUtil.getColumnIndexOrThrow(_cursor, "coach");
                    final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
                    final int _cursorIndexOfSortedOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortedOrder");
                    // Sized to the row count. An empty table yields an empty list, never null.
                    final List<CoachSessionRequest> _result = new ArrayList<CoachSessionRequest>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CoachSessionRequest _item;
                        _item = new CoachSessionRequest();
                        final long _tmpRequestId;
                        _tmpRequestId = _cursor.getLong(_cursorIndexOfId);
                        _item.id = _tmpRequestId;
                        final Long _tmpCoachId;
                        // coachId and gameId are nullable Longs, so a stored NULL stays null
                        // instead of becoming a number.
                        if (_cursor.isNull(_cursorIndexOfCoachId)) {
                            _tmpCoachId = null;
                        } else {
                            _tmpCoachId = _cursor.getLong(_cursorIndexOfCoachId);
                        }
                        _item.coachId = _tmpCoachId;
                        final Long _tmpGameId;
                        if (_cursor.isNull(_cursorIndexOfGameId)) {
                            _tmpGameId = null;
                        } else {
                            _tmpGameId = _cursor.getLong(_cursorIndexOfGameId);
                        }
                        _item.gameId = _tmpGameId;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfCoach)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfCoach);
                        }
                        // The raw column, or null, goes through stringToCoach, the reverse of
                        // coachToString in bind.
                        _item.coach = __converters.stringToCoach(_tmp);
                        final String _tmpGameName;
                        if (_cursor.isNull(_cursorIndexOfGameName)) {
                            _tmpGameName = null;
                        } else {
                            _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
                        }
                        _item.gameName = _tmpGameName;
                        final int _tmpSortedOrder;
                        _tmpSortedOrder = _cursor.getInt(_cursorIndexOfSortedOrder);
                        _item.sortedOrder = _tmpSortedOrder;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // the query is released once the LiveData source is collected
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void replaceAll(final List<CoachSessionRequest> requests) {
        // The outer transaction makes everything updateOrderIds does through this DAO one unit. If
        // it throws, setTransactionSuccessful is skipped and endTransaction rolls back even the
        // inner steps that marked themselves successful.
        __db.beginTransaction();
        try {
            AppExtensionsKt.updateOrderIds(this, requests);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes every row whose id is absent from ids, leaving the listed ones.
     */
    public void deleteNotIn(final List<Long> ids) {
        __db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("DELETE FROM session_requests WHERE id NOT IN(");
        // Writes one placeholder per id; for example, ids [3, 7] give DELETE FROM session_requests
        // WHERE id NOT IN(?,?).
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        final String _sql = _stringBuilder.append(")").toString();
        // The SQL depends on the list size, so a fresh statement is compiled on each call rather
        // than a shared one.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : ids) {
            // A null id binds NULL. Under SQL rules, NOT IN with a NULL in its list is never true,
            // so then no row is deleted.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // AppExtensionsKt.updateOrderIds reaches the statements above under these names.

    public void insertRequests(final List<CoachSessionRequest> requests) {
        insertAll(requests);
    }

    public void deleteExcept(final List<Long> ids) {
        deleteNotIn(ids);
    }
}

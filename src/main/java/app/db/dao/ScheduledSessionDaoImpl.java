/*
 * Implements ScheduledSessionDao on Room for the scheduled_sessions table. Rows are written by an
 * INSERT OR REPLACE adapter that stores the nested request object as text through this DAO's own
 * ResponseCodec. They are read back as a LiveData list ordered by sessionStart, decoding that
 * column with the same codec. insertSessions opens a transaction and hands the list to
 * AppExtensionsKt.updateScheduledSessions. The public deleteAll and insertAll wrappers expose the
 * shared DELETE and the adapter, each in a transaction that nests inside any outer one.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prireren.proguides.networking.response.CoachSessionRequest;
import com.prireren.proguides.networking.response.scheduling.ScheduledSession;

import app.extensions.AppExtensionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;


public final class ScheduledSessionDaoImpl implements ScheduledSessionDao {
    public final RoomDatabase __db;
    /**
     * Shares the compiled INSERT across calls; bind positions follow the twelve-column list in
     * createQuery.
     */
    public final EntityInsertionAdapter<ScheduledSession> __insertionAdapterOfScheduledSession;
    /**
     * One codec instance per DAO serves both directions of the request column, so writes and reads
     * use the same text form.
     */
    public final ResponseCodec __converter = new ResponseCodec();
    /**
     * A reusable DELETE of every row. Callers must acquire it and then release it on every path,
     * as deleteAllSessions does.
     */
    public final SharedSQLiteStatement __preparedStmtOfClear;

    public ScheduledSessionDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfScheduledSession = new EntityInsertionAdapter<ScheduledSession>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `scheduled_sessions` (`id`,`coachId`,`studentId`,`gameId`,`requestId`,`sessionStart`,`sessionEnd`,`checkedInAt`,`cancelledAt`,`request`,`status`,`statusState`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final ScheduledSession entity) {
                // id has no null branch, and getSessions reads it back with getLong and no
                // isNull check.
                statement.bindLong(1, entity.getId());
                if (entity.coachId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.coachId);
                }
                if (entity.studentId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.studentId);
                }
                if (entity.gameId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.gameId);
                }
                if (entity.requestId == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.requestId);
                }
                if (entity.sessionStart == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.sessionStart);
                }
                if (entity.sessionEnd == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.sessionEnd);
                }
                if (entity.checkedInAt == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.checkedInAt);
                }
                if (entity.cancelledAt == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.cancelledAt);
                }
                // The request object is serialized first. A null result from the codec is stored
                // as SQL NULL; otherwise the text is bound.
                final String _tmp = __converter.coachSessionRequestToJson(entity.request);
                if (_tmp == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, _tmp);
                }
                if (entity.status == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.status);
                }
                if (entity.statusState == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.statusState);
                }
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM scheduled_sessions";
                return _query;
            }
        };
    }

    @Override
    public void insertSessions(final List<ScheduledSession> sessions) {
        // Anything updateScheduledSessions does through this DAO's transactional methods nests
        // inside this transaction. The work commits as a whole, or not at all if an exception
        // escapes.
        __db.beginTransaction();
        try {
            AppExtensionsKt.updateScheduledSessions(this, sessions);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    public void insertSessionsRaw(final List<ScheduledSession> sessions) {
        // Room's guard against blocking writes inside a suspending transaction. The adapter then
        // inserts every list element, replacing any row that conflicts on a unique constraint.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfScheduledSession.insert(sessions);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    public void deleteAllSessions() {
        __db.assertNotSuspendingTransaction();
        // acquire hands out the cached statement, so it must be released on every path afterwards.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } catch (Throwable e) {
            __db.endTransaction();
            __preparedStmtOfClear.release(_stmt);
            throw e;
        }
        // The success path repeats the cleanup from the catch block. Together the two paths act
        // like a finally block, so both must be kept in step when editing.
        __db.endTransaction();
        // Mark the shared statement as free again
        __preparedStmtOfClear.release(_stmt);
    }

    @Override
    public LiveData<List<ScheduledSession>> getSessions() {
        // sessionStart is text, so ORDER BY compares strings, and values sort in time order only
        // if their format does. For example, "9:00" sorts after "10:00" because '9' is greater
        // than '1'. SQLite places rows with a NULL sessionStart first in ascending order.
        final String _sql = "SELECT * FROM scheduled_sessions ORDER BY sessionStart ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The zero-argument statement lives as long as the LiveData and is released in finalize.
        // call reruns the query on Room's executor whenever scheduled_sessions changes while the
        // LiveData is observed.
        return __db.getInvalidationTracker().createLiveData(new String[] {"scheduled_sessions"}, false, new Callable<List<ScheduledSession>>() {
            @Override
            public List<ScheduledSession> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCoachId = CursorUtil.getColumnIndexOrThrow(_cursor, "coachId");
                    final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
                    final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
                    final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestId");
                    final int _cursorIndexOfSessionStart = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionStart");
                    final int _cursorIndexOfSessionEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionEnd");
                    final int _cursorIndexOfCheckedInAt = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedInAt");
                    final int _cursorIndexOfCancelledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelledAt");
                    final int _cursorIndexOfRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "request");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfStatusState = CursorUtil.getColumnIndexOrThrow(_cursor, "statusState");
                    // Presized to the row count; an empty table yields an empty list, not null.
                    final List<ScheduledSession> _result = new ArrayList<ScheduledSession>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ScheduledSession _item;
                        final long _tmpSessionId;
                        _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
                        final Long _tmpCoachId;
                        if (_cursor.isNull(_cursorIndexOfCoachId)) {
                            _tmpCoachId = null;
                        } else {
                            _tmpCoachId = _cursor.getLong(_cursorIndexOfCoachId);
                        }
                        final Long _tmpStudentId;
                        if (_cursor.isNull(_cursorIndexOfStudentId)) {
                            _tmpStudentId = null;
                        } else {
                            _tmpStudentId = _cursor.getLong(_cursorIndexOfStudentId);
                        }
                        final Long _tmpGameId;
                        if (_cursor.isNull(_cursorIndexOfGameId)) {
                            _tmpGameId = null;
                        } else {
                            _tmpGameId = _cursor.getLong(_cursorIndexOfGameId);
                        }
                        final Long _tmpRequestId;
                        if (_cursor.isNull(_cursorIndexOfRequestId)) {
                            _tmpRequestId = null;
                        } else {
                            _tmpRequestId = _cursor.getLong(_cursorIndexOfRequestId);
                        }
                        final String _tmpSessionStart;
                        if (_cursor.isNull(_cursorIndexOfSessionStart)) {
                            _tmpSessionStart = null;
                        } else {
                            _tmpSessionStart = _cursor.getString(_cursorIndexOfSessionStart);
                        }
                        final String _tmpSessionEnd;
                        if (_cursor.isNull(_cursorIndexOfSessionEnd)) {
                            _tmpSessionEnd = null;
                        } else {
                            _tmpSessionEnd = _cursor.getString(_cursorIndexOfSessionEnd);
                        }
                        final String _tmpCheckedInAt;
                        if (_cursor.isNull(_cursorIndexOfCheckedInAt)) {
                            _tmpCheckedInAt = null;
                        } else {
                            _tmpCheckedInAt = _cursor.getString(_cursorIndexOfCheckedInAt);
                        }
                        final String _tmpCancelledAt;
                        if (_cursor.isNull(_cursorIndexOfCancelledAt)) {
                            _tmpCancelledAt = null;
                        } else {
                            _tmpCancelledAt = _cursor.getString(_cursorIndexOfCancelledAt);
                        }
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfRequest)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfRequest);
                        }
                        // Decoded even when the column is NULL; the codec decides what a null
                        // string becomes.
                        final CoachSessionRequest _tmpRequest = __converter.coachSessionRequestFromJson(_tmp);
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        final String _tmpStatusState;
                        if (_cursor.isNull(_cursorIndexOfStatusState)) {
                            _tmpStatusState = null;
                        } else {
                            _tmpStatusState = _cursor.getString(_cursorIndexOfStatusState);
                        }
                        // The arguments mirror the INSERT's column order, so a round trip through
                        // bind and this read keeps every field in its slot.
                        _item = new ScheduledSession(_tmpSessionId,_tmpCoachId,_tmpStudentId,_tmpGameId,_tmpRequestId,_tmpSessionStart,_tmpSessionEnd,_tmpCheckedInAt,_tmpCancelledAt,_tmpRequest,_tmpStatus,_tmpStatusState);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    // AppExtensionsKt.updateScheduledSessions reaches the statements above under these names.

    public void deleteAll() {
        // Runs the DELETE in its own transaction, which nests inside any transaction already open
        // on __db, such as the one insertSessions opens.
        deleteAllSessions();
    }

    /**
     * Delegates unchanged, with the same nesting: the insert's transaction joins any outer one
     * already open on __db.
     */
    public void insertAll(final List<ScheduledSession> sessions) {
        insertSessionsRaw(sessions);
    }
}

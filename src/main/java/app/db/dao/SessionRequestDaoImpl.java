package app.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.viewmodel.R$id;

import app.extensions.AppExtensionsKt;

import com.prireren.proguides.networking.response.CoachSessionRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Persists CoachSessionRequest rows in session_requests. The coach object is stored as a String
 * through Converters.
 */
public final class SessionRequestDaoImpl implements SessionRequestDao {
    public final m.x.p __db;

    public final m.x.j<CoachSessionRequest> __insertionAdapterOfCoachSessionRequest;

    /**
     * One Converters instance serves both directions. coachToString and stringToCoach must
     * round-trip, or the coach read back will differ from the one written.
     */
    public final Converters __converters = new Converters();

    public SessionRequestDaoImpl(final m.x.p __db) {
        this.__db = __db;
        this.__insertionAdapterOfCoachSessionRequest = new m.x.j<CoachSessionRequest>(__db) {
            @Override
            public String b() {
                return "INSERT OR REPLACE INTO `session_requests` (`id`,`coachId`,`gameId`,`coach`,`gameName`,`sortedOrder`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void d(final m.a0.a.f statement, final CoachSessionRequest entity) {
                // requestId fills the id column. Positions 1 to 6 follow the INSERT column list.
                statement.P(1, entity.requestId);
                if (entity.coachId == null) {
                    statement.m0(2);
                } else {
                    statement.P(2, entity.coachId);
                }
                if (entity.gameId == null) {
                    statement.m0(3);
                } else {
                    statement.P(3, entity.gameId);
                }
                // The null check applies to the converted String, not to entity.coach itself.
                final String _tmp = __converters.coachToString(entity.coach);
                if (_tmp == null) {
                    statement.m0(4);
                } else {
                    statement.o(4, _tmp);
                }
                if (entity.gameName == null) {
                    statement.m0(5);
                } else {
                    statement.o(5, entity.gameName);
                }
                // sortedOrder has no null branch, and it drives the ORDER BY in observeAll.
                statement.P(6, entity.sortedOrder);
            }
        };
    }

    /**
     * p() runs only after all rows are written without a throw. h() always runs in finally.
     */
    public void insertAll(final List<CoachSessionRequest> requests) {
        __db.b();
        __db.c();
        try {
            __insertionAdapterOfCoachSessionRequest.e(requests);
            __db.p();
        } finally {
            __db.h();
        }
    }

    @Override
    public LiveData<List<CoachSessionRequest>> observeAll() {
        // The query does not fix the order of rows with equal sortedOrder.
        final String _sql = "SELECT * FROM session_requests ORDER BY sortedOrder ASC";
        final m.x.t_2 _statement = m.x.t_2.c(_sql, 0);
        return __db.e.b(new String[] {"session_requests"}, false, new Callable<List<CoachSessionRequest>>() {
            @Override
            public List<CoachSessionRequest> call() throws Exception {
                final Cursor _cursor = m.x.b0.b_2.b(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = R$id.l(_cursor, "id");
                    final int _cursorIndexOfCoachId = R$id.l(_cursor, "coachId");
                    final int _cursorIndexOfGameId = R$id.l(_cursor, "gameId");
                    final int _cursorIndexOfCoach = R$id.l(_cursor, "coach");
                    final int _cursorIndexOfGameName = R$id.l(_cursor, "gameName");
                    final int _cursorIndexOfSortedOrder = R$id.l(_cursor, "sortedOrder");
                    final List<CoachSessionRequest> _result = new ArrayList<CoachSessionRequest>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CoachSessionRequest _item;
                        // Built with the no-arg constructor and then filled field by field, unlike
                        // the constructor-based mapping in SmashBrosCharacterDaoImpl.
                        _item = new CoachSessionRequest();
                        final long _tmpRequestId;
                        _tmpRequestId = _cursor.getLong(_cursorIndexOfId);
                        _item.requestId = _tmpRequestId;
                        final Long _tmpCoachId;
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
                        // A NULL coach column reaches stringToCoach as null, so the converter has
                        // to accept null input.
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
                _statement.f();
            }
        });
    }

    @Override
    public void replaceAll(final List<CoachSessionRequest> requests) {
        __db.c();
        try {
            // updateOrderIds runs between c() and p(). A throw inside it skips p(), and h() still
            // runs.
            AppExtensionsKt.updateOrderIds(this, requests);
            __db.p();
        } finally {
            __db.h();
        }
    }

    /**
     * Works like deleteNotIn in SmashBrosCharacterDaoImpl. An empty ids list clears the table, and
     * an id bound as SQL NULL stops every row from being deleted.
     */
    public void deleteNotIn(final List<Long> ids) {
        __db.b();
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("DELETE FROM session_requests WHERE id NOT IN(");
        m.x.b0.c.a(_stringBuilder, ids.size());
        final String _sql = _stringBuilder.append(")").toString();
        final m.a0.a.f _stmt = __db.e(_sql);
        int _argIndex = 1;
        for (Long _item : ids) {
            if (_item == null) {
                _stmt.m0(_argIndex);
            } else {
                _stmt.P(_argIndex, _item);
            }
            _argIndex++;
        }
        __db.c();
        try {
            _stmt.s();
            __db.p();
        } finally {
            __db.h();
        }
    }
}

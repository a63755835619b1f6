package app.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.viewmodel.R$id;

import app.model.RemoteKeyedItem;

import java.util.concurrent.Callable;

/**
 * Maps RemoteKeyedItem to conversation_remote_keys. remoteKey is the String key and remoteRank
 * fills nextPageKey.
 */
public final class ConversationRemoteKeyDaoImpl implements ConversationRemoteKeyDao {
    public final m.x.p __db;

    public final m.x.j<RemoteKeyedItem> __insertionAdapterOfRemoteKeyedItem;

    public final m.x.w_2 __preparedStmtOfDeleteByRemoteKey;

    public ConversationRemoteKeyDaoImpl(final m.x.p __db) {
        this.__db = __db;
        this.__insertionAdapterOfRemoteKeyedItem = new m.x.j<RemoteKeyedItem>(__db) {
            @Override
            public String b() {
                return "INSERT OR REPLACE INTO `conversation_remote_keys` (`remoteKey`,`nextPageKey`) VALUES (?,?)";
            }

            @Override
            public void d(m.a0.a.f statement, RemoteKeyedItem entity) {
                // Unlike in ChatRemoteKeyDaoImpl, the key itself may be null here and has its own
                // branch.
                if (entity.remoteKey == null) {
                    statement.m0(1);
                } else {
                    statement.o(1, entity.remoteKey);
                }
                if (entity.remoteRank == null) {
                    statement.m0(2);
                } else {
                    statement.P(2, entity.remoteRank);
                }
            }
        };
        this.__preparedStmtOfDeleteByRemoteKey = new m.x.w_2(__db) {
            @Override
            public String b() {
                final String _query = "DELETE FROM conversation_remote_keys WHERE remoteKey = ?";
                return _query;
            }
        };
    }

    @Override
    public Object findByRemoteKey(final String remoteKey,
            final y.s.d<? super RemoteKeyedItem> continuation) {
        final String _sql = "SELECT * FROM conversation_remote_keys WHERE remoteKey = ?";
        final m.x.t_2 _statement = m.x.t_2.c(_sql, 1);
        int _argIndex = 1;
        // If a null key is bound as SQL NULL, remoteKey = NULL is never true, so the lookup
        // returns null.
        if (remoteKey == null) {
            _statement.m0(_argIndex);
        } else {
            _statement.o(_argIndex, remoteKey);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return m.x.g.a(__db, false, _cancellationSignal, new Callable<RemoteKeyedItem>() {
            @Override
            public RemoteKeyedItem call() throws Exception {
                final Cursor _cursor = m.x.b0.b_2.b(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfRemoteKey = R$id.l(_cursor, "remoteKey");
                    final int _cursorIndexOfNextPageKey = R$id.l(_cursor, "nextPageKey");
                    final RemoteKeyedItem _result;
                    // Only the first row is read. No match gives a null result.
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
                        _result = new RemoteKeyedItem(_tmpRemoteKey,_tmpRemoteRank);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.f();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteByRemoteKey(final String remoteKey,
            final y.s.d<? super y.o> continuation) {
        return m.x.g.b(__db, true, new Callable<y.o>() {
            @Override
            public y.o call() throws Exception {
                final m.a0.a.f _stmt = __preparedStmtOfDeleteByRemoteKey.a();
                int _argIndex = 1;
                // A null remoteKey passes through to the delete. If it is bound as SQL NULL, no
                // row matches.
                if (remoteKey == null) {
                    _stmt.m0(_argIndex);
                } else {
                    _stmt.o(_argIndex, remoteKey);
                }
                __db.c();
                final y.o _result;
                try {
                    _stmt.s();
                    __db.p();
                    _result = y.o.a;
                } catch (Throwable _error) {
                    // h() runs exactly once on each path: here before rethrowing, or after the try
                    // when s() and p() succeed.
                    __db.h();
                    __preparedStmtOfDeleteByRemoteKey.c(_stmt);
                    throw _error;
                }
                // This line is reached only on success, since the catch rethrows.
                __db.h();
                // hand the shared statement back for reuse
                if (_stmt == __preparedStmtOfDeleteByRemoteKey.c) {
                    __preparedStmtOfDeleteByRemoteKey.a.set(false);
                }
                return _result;
            }
        }, continuation);
    }

    @Override
    public Object insert(final RemoteKeyedItem remoteKey,
            final y.s.d<? super y.o> continuation) {
        return m.x.g.b(__db, true, new Callable<y.o>() {
            @Override
            public y.o call() throws Exception {
                __db.c();
                try {
                    // A row whose remoteKey clashes on a unique or primary key is replaced, per
                    // the INSERT OR REPLACE text.
                    __insertionAdapterOfRemoteKeyedItem.f(remoteKey);
                    __db.p();
                    return y.o.a;
                } finally {
                    __db.h();
                }
            }
        }, continuation);
    }
}

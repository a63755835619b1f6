package app.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.viewmodel.R$id;

import app.model.SegmentEntry;

import java.util.concurrent.Callable;

/**
 * Keeps one row per conversation in chat_remote_keys. SegmentEntry.entryId maps to conversationId
 * and rank maps to nextPageKey, on both write and read.
 */
public final class ChatRemoteKeyDaoImpl implements ChatRemoteKeyDao {
    public final m.x.p __db;

    public final m.x.j<SegmentEntry> __insertionAdapterOfSegmentEntry;

    public final m.x.w_2 __preparedStmtOfDeleteByConversationId;

    public ChatRemoteKeyDaoImpl(final m.x.p __db) {
        this.__db = __db;
        this.__insertionAdapterOfSegmentEntry = new m.x.j<SegmentEntry>(__db) {
            @Override
            public String b() {
                return "INSERT OR REPLACE INTO `chat_remote_keys` (`conversationId`,`nextPageKey`) VALUES (?,?)";
            }

            @Override
            public void d(m.a0.a.f statement, SegmentEntry entity) {
                // rank may be null and has its own branch. entryId is bound unconditionally.
                statement.P(1, entity.entryId);
                if (entity.rank == null) {
                    statement.m0(2);
                } else {
                    statement.P(2, entity.rank);
                }
            }
        };
        this.__preparedStmtOfDeleteByConversationId = new m.x.w_2(__db) {
            @Override
            public String b() {
                final String _query = "DELETE FROM chat_remote_keys WHERE conversationId = ?";
                return _query;
            }
        };
    }

    @Override
    public Object findByConversationId(final long conversationId,
            final y.s.d<? super SegmentEntry> continuation) {
        // No LIMIT is given. If several rows matched, only the first one reached by moveToFirst is
        // used.
        final String _sql = "SELECT * FROM chat_remote_keys WHERE conversationId = ?";
        final m.x.t_2 _statement = m.x.t_2.c(_sql, 1);
        int _argIndex = 1;
        _statement.P(_argIndex, conversationId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return m.x.g.a(__db, false, _cancellationSignal, new Callable<SegmentEntry>() {
            @Override
            public SegmentEntry call() throws Exception {
                final Cursor _cursor = m.x.b0.b_2.b(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfConversationId = R$id.l(_cursor, "conversationId");
                    final int _cursorIndexOfNextPageKey = R$id.l(_cursor, "nextPageKey");
                    final SegmentEntry _result;
                    // A missing row gives a null result, not an exception.
                    if (_cursor.moveToFirst()) {
                        final long _tmpEntryId;
                        _tmpEntryId = _cursor.getLong(_cursorIndexOfConversationId);
                        final Integer _tmpRank;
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
                    // _statement.f() runs after the cursor closes, whether the read returns or
                    // throws.
                    _statement.f();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteByConversationId(final long conversationId,
            final y.s.d<? super y.o> continuation) {
        return m.x.g.b(__db, true, new Callable<y.o>() {
            @Override
            public y.o call() throws Exception {
                final m.a0.a.f _stmt = __preparedStmtOfDeleteByConversationId.a();
                int _argIndex = 1;
                _stmt.P(_argIndex, conversationId);
                // s() and p() sit inside the try, so a failing delete skips p() while h() still
                // runs.
                __db.c();
                try {
                    _stmt.s();
                    __db.p();
                    return y.o.a;
                } finally {
                    __db.h();
                    // hand the shared statement back for reuse
                    if (_stmt == __preparedStmtOfDeleteByConversationId.c) {
                        __preparedStmtOfDeleteByConversationId.a.set(false);
                    }
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final SegmentEntry remoteKey,
            final y.s.d<? super y.o> continuation) {
        return m.x.g.b(__db, true, new Callable<y.o>() {
            @Override
            public y.o call() throws Exception {
                // A row clashing on a unique or primary key is replaced, as the INSERT OR REPLACE
                // text says.
                __db.c();
                try {
                    __insertionAdapterOfSegmentEntry.f(remoteKey);
                    __db.p();
                    return y.o.a;
                } finally {
                    __db.h();
                }
            }
        }, continuation);
    }
}

package app.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.viewmodel.R$id;

import app.model.SessionContactDetail;

import java.util.List;
import java.util.concurrent.Callable;

import m.a0.a.f;
import m.x.j;
import m.x.p;
import m.x.t_2;
import m.x.b0.b_2;

/**
 * DAO for session_contact_details. The five column names must match across the insert SQL, the
 * bind indices and both readers.
 */
public final class ContactDetailsDaoImpl implements ContactDetailsDao {
  public final p __db;

  public final j<SessionContactDetail> __insertionAdapterOfSessionContactDetail;

  public ContactDetailsDaoImpl(final p __db) {
    this.__db = __db;
    this.__insertionAdapterOfSessionContactDetail = new j<SessionContactDetail>(__db) {
      @Override
      public String b() {
        // INSERT OR REPLACE removes a row conflicting on a unique or primary key before writing. A
        // second insert with a conflicting key overwrites the stored values instead of failing.
        return "INSERT OR REPLACE INTO `session_contact_details` (`gameKey`,`inGameUserName`,`discordTag`,`platform`,`region`) VALUES (?,?,?,?,?)";
      }

      // Bind index k matches the k-th column in b(). gameKey is also bound as null when absent.
      @Override
      public void d(final f statement,
          final SessionContactDetail entity) {
        if (entity.gameKey == null) {
          statement.m0(1);
        } else {
          statement.o(1, entity.gameKey);
        }
        if (entity.inGameUserName == null) {
          statement.m0(2);
        } else {
          statement.o(2, entity.inGameUserName);
        }
        if (entity.discordTag == null) {
          statement.m0(3);
        } else {
          statement.o(3, entity.discordTag);
        }
        if (entity.platform == null) {
          statement.m0(4);
        } else {
          statement.o(4, entity.platform);
        }
        if (entity.region == null) {
          statement.m0(5);
        } else {
          statement.o(5, entity.region);
        }
      }
    };
  }

  /**
   * This method runs its own c(), p(), h() sequence, and insertAll runs a second one nested inside
   * it. The outer p() is reached only when insertAll returns normally.
   */
  @Override
  public void insert(final SessionContactDetail detail) {
    __db.c();
    try {
      // Null checks on the receiver and argument, then insert as a one-element list
      y.u.c.j.e(this, "this");
      y.u.c.j.e(detail, "detail");
      insertAll(x.i.a.G0(detail));
      __db.p();
    } finally {
      __db.h();
    }
  }

  /**
   * An empty list still runs the full c(), p(), h() sequence.
   */
  public void insertAll(final List<SessionContactDetail> details) {
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfSessionContactDetail.e(details);
      __db.p();
    } finally {
      __db.h();
    }
  }

  @Override
  public SessionContactDetail getByGameKey(final String gameKey) {
    // In SQLite == is equality, the same as =.
    final String _sql = "SELECT * FROM session_contact_details WHERE gameKey == ?";
    final t_2 _statement = t_2.c(_sql, 1);
    int _argIndex = 1;
    // The query has a single placeholder, so gameKey always binds at index 1.
    _statement.o(_argIndex, gameKey);
    __db.b();
    final Cursor _cursor = b_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGameKey = R$id.l(_cursor, "gameKey");
      final int _cursorIndexOfInGameUserName = R$id.l(_cursor, "inGameUserName");
      final int _cursorIndexOfDiscordTag = R$id.l(_cursor, "discordTag");
      final int _cursorIndexOfPlatform = R$id.l(_cursor, "platform");
      final int _cursorIndexOfRegion = R$id.l(_cursor, "region");
      final SessionContactDetail _result;
      // Only the first matching row is read. With no match the method returns null rather than
      // throwing.
      if (_cursor.moveToFirst()) {
        final String _tmpGameKey;
        if (_cursor.isNull(_cursorIndexOfGameKey)) {
          _tmpGameKey = null;
        } else {
          _tmpGameKey = _cursor.getString(_cursorIndexOfGameKey);
        }
        final String _tmpInGameUserName;
        if (_cursor.isNull(_cursorIndexOfInGameUserName)) {
          _tmpInGameUserName = null;
        } else {
          _tmpInGameUserName = _cursor.getString(_cursorIndexOfInGameUserName);
        }
        final String _tmpDiscordTag;
        if (_cursor.isNull(_cursorIndexOfDiscordTag)) {
          _tmpDiscordTag = null;
        } else {
          _tmpDiscordTag = _cursor.getString(_cursorIndexOfDiscordTag);
        }
        final String _tmpPlatform;
        if (_cursor.isNull(_cursorIndexOfPlatform)) {
          _tmpPlatform = null;
        } else {
          _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
        }
        final String _tmpRegion;
        if (_cursor.isNull(_cursorIndexOfRegion)) {
          _tmpRegion = null;
        } else {
          _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        }
        _result = new SessionContactDetail(_tmpGameKey,_tmpInGameUserName,_tmpDiscordTag,_tmpPlatform,_tmpRegion);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both steps run even when
      // mapping throws.
      _cursor.close();
      _statement.f();
    }
  }

  @Override
  public LiveData<SessionContactDetail> getLiveByGameKey(final String gameKey) {
    final String _sql = "SELECT * FROM session_contact_details WHERE gameKey == ?";
    final t_2 _statement = t_2.c(_sql, 1);
    int _argIndex = 1;
    _statement.o(_argIndex, gameKey);
    // Unlike getByGameKey, _statement is captured by the callable and reused on every call(), so
    // it is released only in finalize.
    return __db.e.b(new String[] {"session_contact_details"}, false, new Callable<SessionContactDetail>() {
      @Override
      public SessionContactDetail call() {
        final Cursor _cursor = b_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGameKey = R$id.l(_cursor, "gameKey");
          final int _cursorIndexOfInGameUserName = R$id.l(_cursor, "inGameUserName");
          final int _cursorIndexOfDiscordTag = R$id.l(_cursor, "discordTag");
          final int _cursorIndexOfPlatform = R$id.l(_cursor, "platform");
          final int _cursorIndexOfRegion = R$id.l(_cursor, "region");
          final SessionContactDetail _result;
          // No matching row yields null, so observers receive null when no detail exists for this
          // key.
          if (_cursor.moveToFirst()) {
            final String _tmpGameKey;
            if (_cursor.isNull(_cursorIndexOfGameKey)) {
              _tmpGameKey = null;
            } else {
              _tmpGameKey = _cursor.getString(_cursorIndexOfGameKey);
            }
            final String _tmpInGameUserName;
            if (_cursor.isNull(_cursorIndexOfInGameUserName)) {
              _tmpInGameUserName = null;
            } else {
              _tmpInGameUserName = _cursor.getString(_cursorIndexOfInGameUserName);
            }
            final String _tmpDiscordTag;
            if (_cursor.isNull(_cursorIndexOfDiscordTag)) {
              _tmpDiscordTag = null;
            } else {
              _tmpDiscordTag = _cursor.getString(_cursorIndexOfDiscordTag);
            }
            final String _tmpPlatform;
            if (_cursor.isNull(_cursorIndexOfPlatform)) {
              _tmpPlatform = null;
            } else {
              _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            _result = new SessionContactDetail(_tmpGameKey,_tmpInGameUserName,_tmpDiscordTag,_tmpPlatform,_tmpRegion);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.f();
      }
    });
  }
}

/*
 * Implements ContactDetailsDao on Room, storing contact records looked up by game key in the
 * session_contact_details table. Writes go through a single EntityInsertionAdapter whose INSERT OR
 * REPLACE binds the five entity fields in column order, and save wraps insertAll in an outer
 * transaction. Reads select by gameKey and map only the first matching row. They run either once
 * on the calling thread or as LiveData that Room re-queries whenever the table changes. deleteAll
 * empties the table in its own transaction.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.model.SessionContactDetail;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;


public final class ContactDetailsDaoImpl implements ContactDetailsDao {
  /**
   * Every query, transaction and invalidation observer here goes through this database instance.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<SessionContactDetail> __insertionAdapterOfSessionContactDetail;

  public ContactDetailsDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles its INSERT once and reuses it. Bind positions 1 to 5 must match the
    // column list order: gameKey, inGameUserName, discordTag, platform, region.
    this.__insertionAdapterOfSessionContactDetail = new EntityInsertionAdapter<SessionContactDetail>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts on a unique constraint is replaced instead of
        // failing the insert, so the latest values win.
        return "INSERT OR REPLACE INTO `session_contact_details` (`gameKey`,`inGameUserName`,`discordTag`,`platform`,`region`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SessionContactDetail entity) {
        // Null fields are bound as SQL NULL through an explicit branch, because bindString does
        // not accept null.
        if (entity.gameKey == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.gameKey);
        }
        if (entity.inGameUserName == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.inGameUserName);
        }
        if (entity.discordTag == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.discordTag);
        }
        if (entity.platform == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.platform);
        }
        if (entity.region == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.region);
        }
      }
    };
  }

  @Override
  public void save(final SessionContactDetail detail) {
    // This outer transaction contains the one insertAll opens. On Android, nested transactions
    // commit only when every level was marked successful, so a failure inside insertAll rolls back
    // the whole save.
    __db.beginTransaction();
    try {
      // Null checks on the receiver and argument, then insert as a one-element list
      Intrinsics.checkNotNullParameter(this, "this");
      // A null detail throws here, before any insert. The finally block still ends the
      // transaction, which rolls back because setTransactionSuccessful was never reached.
      Intrinsics.checkNotNullParameter(detail, "detail");
      insertAll(CollectionsKt.listOf(detail));
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public void insertAll(final List<SessionContactDetail> details) {
    // Room's guard against a blocking write inside a suspending transaction; save reaches this
    // check from within its own outer transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty list inserts nothing but still commits an empty transaction.
      __insertionAdapterOfSessionContactDetail.insert(details);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SessionContactDetail getByGameKey(final String gameKey) {
    final String _sql = "SELECT * FROM session_contact_details WHERE gameKey == ?";
    // Borrows a pooled statement with one argument slot; the finally block returns it to the pool
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, gameKey);
    __db.assertNotSuspendingTransaction();
    // Runs the query synchronously on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGameKey = CursorUtil.getColumnIndexOrThrow(_cursor, "gameKey");
      final int _cursorIndexOfInGameUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "inGameUserName");
      final int _cursorIndexOfDiscordTag = CursorUtil.getColumnIndexOrThrow(_cursor, "discordTag");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final SessionContactDetail _result;
      // Only the first row is mapped. With no match the method returns null, and any further
      // matches are ignored.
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
      _statement.release();
    }
  }

  @Override
  public LiveData<SessionContactDetail> getLiveByGameKey(final String gameKey) {
    final String _sql = "SELECT * FROM session_contact_details WHERE gameKey == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, gameKey);
    // The statement is bound once here and reused by every re-query, so it is released only in
    // finalize rather than after each call.
    return __db.getInvalidationTracker().createLiveData(new String[] {"session_contact_details"}, false, new Callable<SessionContactDetail>() {
      @Override
      public SessionContactDetail call() {
        // call runs on Room's background executor each time session_contact_details is invalidated
        // while the LiveData is observed; each run closes its own cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGameKey = CursorUtil.getColumnIndexOrThrow(_cursor, "gameKey");
          final int _cursorIndexOfInGameUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "inGameUserName");
          final int _cursorIndexOfDiscordTag = CursorUtil.getColumnIndexOrThrow(_cursor, "discordTag");
          final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final SessionContactDetail _result;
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
        _statement.release();
      }
    });
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // A new statement is compiled on each call and closed in the finally block after the
    // transaction ends. An IOException from close is swallowed, so it does not replace the
    // delete's own outcome.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM session_contact_details");
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      try {
        _stmt.close();
      } catch (IOException ignored) {
      }
    }
  }
}

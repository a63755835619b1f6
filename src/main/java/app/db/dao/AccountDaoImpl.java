/*
 * Stores and reads the logged-in user account and the avatar list through Room on one
 * RoomDatabase. Writes use two insertion adapters that bind entity fields to INSERT OR REPLACE
 * statements, plus one shared DELETE statement. Reads map a cursor row back into a UserAccount by
 * column name. Each setter opens a transaction, reads the current row through findAccount, changes
 * one or more fields, and writes the whole row back with saveAccount. saveAccount's own
 * transaction nests inside the setter's, so the read and the write commit together. setAvatar and
 * setUsername also copy the new value into static AuthState fields.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prireren.proguides.db.Avatar;
import com.prireren.proguides.networking.request.Token;
import com.prireren.proguides.networking.response.ProfileSettings;
import com.prireren.proguides.networking.response.User;

import app.model.UserAccount;
import app.extensions.AppExtensionsKt;
import app.network.api.AuthState;

import java.util.List;
import java.util.concurrent.Callable;


public final class AccountDaoImpl
        implements AccountDao {
  /**
   * Every read, write and transaction in this class runs against this database.
   */
  public final RoomDatabase database;

  /**
   * Writes the whole account row. Placeholders 1 to 11 follow the column order of the INSERT
   * statement, with id bound last.
   */
  public final EntityInsertionAdapter<UserAccount> accountInsertionAdapter;

  public final EntityInsertionAdapter<Avatar> avatarInsertionAdapter;

  /**
   * Reusable DELETE statement. Each use must be released after it finishes, so the next call can
   * acquire it again.
   */
  public final SharedSQLiteStatement clearAccountsQuery;

  public AccountDaoImpl(RoomDatabase database) {
    this.database = database;
    this.accountInsertionAdapter = new EntityInsertionAdapter<UserAccount>(database) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any row that conflicts on a unique or primary key column
        // before inserting. Saving an existing account therefore overwrites every column rather
        // than merging fields.
        return "INSERT OR REPLACE INTO `accounts` (`userId`,`token`,`refreshToken`,`instaProToken`,`email`,`username`,`picture`,`points`,`isChestAvailable`,`isPro`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserAccount value) {
        statement.bindLong(1, value.userId);
        // Each nullable String field is bound as SQL NULL when it is null. The readers turn that
        // back into null through their matching isNull checks.
        if (value.token == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.token);
        }
        if (value.refreshToken == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.refreshToken);
        }
        if (value.instaProToken == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.instaProToken);
        }
        if (value.email == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.email);
        }
        if (value.username == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.username);
        }
        if (value.picture == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.picture);
        }
        statement.bindLong(8, value.points);
        final int _tmp;
        // SQLite has no boolean type, so flags are stored as integers, true as 1 and false as 0.
        // The readers turn any non-zero value back into true.
        _tmp = value.isChestAvailable ? 1 : 0;
        statement.bindLong(9, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isPro ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        // accountId goes into the id column, the last placeholder. The readers pass id back as the
        // constructor's last argument.
        statement.bindLong(11, value.accountId);
      }
    };
    this.avatarInsertionAdapter = new EntityInsertionAdapter<Avatar>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `avatars` (`id`,`thumbnailImage`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Avatar value) {
        statement.bindLong(1, value.id);
        // A null thumbnailImage is stored as SQL NULL, and AvatarPagingSource reads it back as
        // null.
        if (value.thumbnailImage == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.thumbnailImage);
        }
      }
    };
    // Compiled once and shared across clearAccounts calls instead of being rebuilt each time.
    this.clearAccountsQuery = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM accounts";
        return _query;
      }
    };
  }

  @Override
  public void saveAccount(final UserAccount account) {
    // Room check that this blocking write is not made from inside a suspending transaction.
    this.database.assertNotSuspendingTransaction();
    // When a setter has already begun a transaction, this one nests inside it and commits only
    // when the outer one does.
    this.database.beginTransaction();
    try {
      this.accountInsertionAdapter.insert(account);
      this.database.setTransactionSuccessful();
    } finally {
      // Ending without setTransactionSuccessful, as happens when insert throws, rolls the write
      // back.
      this.database.endTransaction();
    }
  }

  @Override
  public void clearAccounts() {
    this.database.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally after it ends. The statement is
    // returned for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = this.clearAccountsQuery.acquire();
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.clearAccountsQuery.release(_stmt);
    }
  }

  @Override
  public void insertAvatars(final List<Avatar> avatars) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // Inserts every avatar in one transaction, so the whole list is stored or none of it is. An
      // avatar whose key conflicts replaces the stored one, and an empty list writes nothing.
      this.avatarInsertionAdapter.insert(avatars);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public UserAccount getAccount() {
    // There is no ORDER BY, so when several rows exist, SQL does not define which one comes back.
    final String _sql = "SELECT * FROM accounts LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    // Wraps the read in its own transaction. findAccount runs the same read without one, for
    // callers that already hold a transaction.
    this.database.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
      try {
        // Column indexes are looked up by name and throw if a column is missing. A renamed column
        // fails here instead of being read from the wrong position.
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
        final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
        final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
        final int _cursorIndexOfInstaProToken = CursorUtil.getColumnIndexOrThrow(_cursor, "instaProToken");
        final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
        final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
        final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
        final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
        final int _cursorIndexOfIsChestAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isChestAvailable");
        final int _cursorIndexOfIsPro = CursorUtil.getColumnIndexOrThrow(_cursor, "isPro");
        final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final UserAccount _result;
        // An empty table gives the cursor no first row, and the method returns null.
        if (_cursor.moveToFirst()) {
          final int _tmpUserId;
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
          final String _tmpToken;
          if (_cursor.isNull(_cursorIndexOfToken)) {
            _tmpToken = null;
          } else {
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
          }
          final String _tmpRefreshToken;
          if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
            _tmpRefreshToken = null;
          } else {
            _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
          }
          final String _tmpInstaProToken;
          if (_cursor.isNull(_cursorIndexOfInstaProToken)) {
            _tmpInstaProToken = null;
          } else {
            _tmpInstaProToken = _cursor.getString(_cursorIndexOfInstaProToken);
          }
          final String _tmpEmail;
          if (_cursor.isNull(_cursorIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          }
          final String _tmpUsername;
          if (_cursor.isNull(_cursorIndexOfUsername)) {
            _tmpUsername = null;
          } else {
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
          }
          final String _tmpPicture;
          if (_cursor.isNull(_cursorIndexOfPicture)) {
            _tmpPicture = null;
          } else {
            _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
          }
          final int _tmpPoints;
          _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
          final boolean _tmpIsChestAvailable;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsChestAvailable);
          _tmpIsChestAvailable = _tmp != 0;
          final boolean _tmpIsPro;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsPro);
          _tmpIsPro = _tmp_1 != 0;
          final long _tmpAccountId;
          _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
          _result = new UserAccount(_tmpUserId,_tmpToken,_tmpRefreshToken,_tmpInstaProToken,_tmpEmail,_tmpUsername,_tmpPicture,_tmpPoints,_tmpIsChestAvailable,_tmpIsPro,_tmpAccountId);
        } else {
          _result = null;
        }
        // Marked successful before returning. The inner finally then closes the cursor and
        // releases the statement, and only afterwards does endTransaction run.
        this.database.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Reads the current account without opening a transaction of its own.
   */
  public UserAccount findAccount() {
    // Same query and row mapping as getAccount. The setters call this while holding their own
    // transaction, so the row they read is the row they save.
    final String _sql = "SELECT * FROM accounts LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
      final int _cursorIndexOfInstaProToken = CursorUtil.getColumnIndexOrThrow(_cursor, "instaProToken");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
      final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
      final int _cursorIndexOfIsChestAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isChestAvailable");
      final int _cursorIndexOfIsPro = CursorUtil.getColumnIndexOrThrow(_cursor, "isPro");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final UserAccount _result;
      if (_cursor.moveToFirst()) {
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        final String _tmpRefreshToken;
        if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
          _tmpRefreshToken = null;
        } else {
          _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
        }
        final String _tmpInstaProToken;
        if (_cursor.isNull(_cursorIndexOfInstaProToken)) {
          _tmpInstaProToken = null;
        } else {
          _tmpInstaProToken = _cursor.getString(_cursorIndexOfInstaProToken);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        final String _tmpPicture;
        if (_cursor.isNull(_cursorIndexOfPicture)) {
          _tmpPicture = null;
        } else {
          _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
        }
        final int _tmpPoints;
        _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
        final boolean _tmpIsChestAvailable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsChestAvailable);
        _tmpIsChestAvailable = _tmp != 0;
        final boolean _tmpIsPro;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPro);
        _tmpIsPro = _tmp_1 != 0;
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        _result = new UserAccount(_tmpUserId,_tmpToken,_tmpRefreshToken,_tmpInstaProToken,_tmpEmail,_tmpUsername,_tmpPicture,_tmpPoints,_tmpIsChestAvailable,_tmpIsPro,_tmpAccountId);
      } else {
        _result = null;
      }
      // Returns null for an empty table, and each setter checks for this before writing.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<UserAccount> getAccountLiveData() {
    final String _sql = "SELECT * FROM accounts LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable reruns on Room's background executor each time the accounts table is
    // invalidated, and the LiveData emits the result, or null for an empty table. The false
    // argument means the query itself is not run inside a transaction.
    return this.database.getInvalidationTracker().createLiveData(new String[]{"accounts"}, false, new Callable<UserAccount>() {
      @Override
      public UserAccount call() {
        // The same statement is reused on every rerun. It is released only in finalize, not after
        // each query.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
          final int _cursorIndexOfInstaProToken = CursorUtil.getColumnIndexOrThrow(_cursor, "instaProToken");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
          final int _cursorIndexOfIsChestAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isChestAvailable");
          final int _cursorIndexOfIsPro = CursorUtil.getColumnIndexOrThrow(_cursor, "isPro");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final UserAccount _result;
          if (_cursor.moveToFirst()) {
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final String _tmpRefreshToken;
            if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
              _tmpRefreshToken = null;
            } else {
              _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            }
            final String _tmpInstaProToken;
            if (_cursor.isNull(_cursorIndexOfInstaProToken)) {
              _tmpInstaProToken = null;
            } else {
              _tmpInstaProToken = _cursor.getString(_cursorIndexOfInstaProToken);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpPicture;
            if (_cursor.isNull(_cursorIndexOfPicture)) {
              _tmpPicture = null;
            } else {
              _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
            }
            final int _tmpPoints;
            _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
            final boolean _tmpIsChestAvailable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsChestAvailable);
            _tmpIsChestAvailable = _tmp != 0;
            final boolean _tmpIsPro;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPro);
            _tmpIsPro = _tmp_1 != 0;
            final long _tmpAccountId;
            _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            _result = new UserAccount(_tmpUserId,_tmpToken,_tmpRefreshToken,_tmpInstaProToken,_tmpEmail,_tmpUsername,_tmpPicture,_tmpPoints,_tmpIsChestAvailable,_tmpIsPro,_tmpAccountId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Runs when the callable is garbage collected and returns the shared statement to Room's
      // pool.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void setPro(final boolean isPro) {
    this.database.beginTransaction();
    try {
      UserAccount account = findAccount();
      // The value is compared before writing, so an unchanged flag causes no write. Without a
      // write, accounts is not invalidated and getAccountLiveData does not emit again.
      if (account != null && account.isPro != isPro) {
        account.isPro = isPro;
        saveAccount(account);
      }
      // Marked successful even when nothing changed, so the transaction commits normally.
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void setAvatar(final Avatar avatar) {
    this.database.beginTransaction();
    try {
      UserAccount account = findAccount();
      if (account != null) {
        // AuthState is set before saveAccount, so it holds the new picture even if the save
        // throws.
        AuthState.picture = avatar.thumbnailImage;
        // Only thumbnailImage is copied. The avatar's id is not kept in the account.
        account.picture = avatar.thumbnailImage;
        saveAccount(account);
      }
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void setTokens(final Token token) {
    this.database.beginTransaction();
    try {
      UserAccount account = findAccount();
      if (account != null) {
        // Both tokens are replaced together. A null accessToken or refreshToken in the response
        // clears the stored column, because null binds as SQL NULL.
        account.token = token.accessToken;
        account.refreshToken = token.refreshToken;
        saveAccount(account);
      }
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void setInstaProToken(final Token response) {
    this.database.beginTransaction();
    try {
      UserAccount account = findAccount();
      if (account != null) {
        // Only the response's accessToken is used, and the stored refreshToken stays unchanged.
        account.instaProToken = response.accessToken;
        saveAccount(account);
      }
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void saveUser(final User response) {
    this.database.beginTransaction();
    try {
      // saveUserProfile receives this DAO. Any write it makes on this database from this thread
      // joins the surrounding transaction.
      AppExtensionsKt.saveUserProfile(this, response);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void updateProfileSettings(final ProfileSettings response) {
    this.database.beginTransaction();
    try {
      // saveProfileSettings receives this DAO, so its writes commit or roll back together with
      // this transaction.
      AppExtensionsKt.saveProfileSettings(this, response);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void setEmail(final String email) {
    this.database.beginTransaction();
    try {
      UserAccount account = findAccount();
      if (account != null) {
        // Unlike setPro and setPoints, the row is saved even when the email is unchanged.
        account.email = email;
        saveAccount(account);
      }
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void setUsername(final String username) {
    this.database.beginTransaction();
    try {
      UserAccount account = findAccount();
      if (account != null) {
        // AuthState is updated before saveAccount, so it keeps the new username even if the save
        // throws.
        AuthState.sessionId = username;
        // The account row receives the same username string that was just put into
        // AuthState.sessionId.
        account.username = username;
        saveAccount(account);
      }
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void setPoints(final int points) {
    this.database.beginTransaction();
    try {
      UserAccount account = findAccount();
      // For example, stored points 120 with a new value of 120 skip the save. A new value of 150
      // writes the row once, with points set to 150.
      if (account != null && account.points != points) {
        account.points = points;
        saveAccount(account);
      }
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public DataSource.Factory<Integer, Avatar> getAvatarsFactory() {
    final String _sql = "SELECT * FROM avatars";
    // Acquired once per factory and shared by every data source that factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Avatar>() {
      @Override
      public DataSource create() {
        // Each call builds a new paging source over the same query. The source watches the avatars
        // table, so a change there invalidates it and paging asks the factory for a new one.
        return new AvatarPagingSource(this, database, _statement, false, true, "avatars");
      }
    };
  }
}

/*
 * Implements SmashBrosCharacterDao with Room against smash_bros_characters, an eight-column table
 * of id, key, name, three image columns, difficulty and tier. findByName returns at most one
 * character synchronously. getAll returns LiveData that re-queries, sorted by name, whenever the
 * table changes. insert opens a transaction and passes this DAO and a response to
 * AppExtensionsKt.updateSmashBrosCharacters. That helper reaches insertAll and deleteNotIn through
 * insertCharacters and deleteExcept, and their own transactions nest inside the outer one.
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

import com.prireren.proguides.db.SmashBrosCharacter;
import com.prireren.proguides.networking.response.SmashBrosCharacterResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SmashBrosCharacterDaoImpl implements SmashBrosCharacterDao {
    public final RoomDatabase __db;

    /**
     * Used by insertAll, with INSERT OR REPLACE, so a character that clashes on a unique key
     * replaces the stored row.
     */
    public final EntityInsertionAdapter<SmashBrosCharacter> __insertionAdapterOfSmashBrosCharacter;

    public SmashBrosCharacterDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSmashBrosCharacter = new EntityInsertionAdapter<SmashBrosCharacter>(__db) {
            @Override
            public String createQuery() {
                // The column order here fixes the placeholder positions 1 to 8 that bind fills
                // below.
                return "INSERT OR REPLACE INTO `smash_bros_characters` (`id`,`key`,`name`,`portraitImage`,`thumbnailImage`,`seriesImage`,`difficulty`,`tier`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final SmashBrosCharacter entity) {
                // id and tier are primitives and always bound; the six string columns each take
                // NULL when their field is null.
                statement.bindLong(1, entity.id);
                if (entity.key == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.key);
                }
                if (entity.name == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.name);
                }
                if (entity.portraitImage == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.portraitImage);
                }
                if (entity.thumbnailImage == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.thumbnailImage);
                }
                if (entity.seriesImage == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.seriesImage);
                }
                if (entity.difficulty == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.difficulty);
                }
                // tier is an int widened to long for bindLong, so tier 2 is stored as 2.
                statement.bindLong(8, entity.tier);
            }
        };
    }

    public void insertAll(final List<SmashBrosCharacter> characters) {
        // Fails fast if this blocking write runs in a coroutine context inherited from a
        // suspending Room transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter inserts each character in turn within one transaction, so a failure part
            // way through keeps none of the list.
            __insertionAdapterOfSmashBrosCharacter.insert(characters);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public SmashBrosCharacter findByName(final String name) {
        // LIMIT 1 caps the read at one row. If several characters share a name, which one comes
        // back is not fixed, because there is no ORDER BY.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM smash_bros_characters WHERE name=? LIMIT 1", 1);
        _statement.bindString(1, name);
        // Checked after binding but before any database access, so the guard throws before a
        // cursor is opened.
        __db.assertNotSuspendingTransaction();
        SmashBrosCharacter _result = null;
        // No cancellation signal, so this synchronous read runs to completion on the calling
        // thread.
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indexes are resolved by name once per query, and a renamed or dropped column throws
            // here rather than misreading data.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPortraitImage = CursorUtil.getColumnIndexOrThrow(_cursor, "portraitImage");
            final int _cursorIndexOfThumbnailImage = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImage");
            final int _cursorIndexOfSeriesImage = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesImage");
            final int _cursorIndexOfDifficulty = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty");
            final int _cursorIndexOfTier = CursorUtil.getColumnIndexOrThrow(_cursor, "tier");
            // _result stays null when no character has that name, so findByName of an unknown name
            // returns null.
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpKey;
                // Each string column is checked with isNull, so a stored NULL comes back as null
                // rather than going through getString.
                if (_cursor.isNull(_cursorIndexOfKey)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getString(_cursorIndexOfKey);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpPortraitImage;
                if (_cursor.isNull(_cursorIndexOfPortraitImage)) {
                    _tmpPortraitImage = null;
                } else {
                    _tmpPortraitImage = _cursor.getString(_cursorIndexOfPortraitImage);
                }
                final String _tmpThumbnailImage;
                if (_cursor.isNull(_cursorIndexOfThumbnailImage)) {
                    _tmpThumbnailImage = null;
                } else {
                    _tmpThumbnailImage = _cursor.getString(_cursorIndexOfThumbnailImage);
                }
                final String _tmpSeriesImage;
                if (_cursor.isNull(_cursorIndexOfSeriesImage)) {
                    _tmpSeriesImage = null;
                } else {
                    _tmpSeriesImage = _cursor.getString(_cursorIndexOfSeriesImage);
                }
                final String _tmpDifficulty;
                if (_cursor.isNull(_cursorIndexOfDifficulty)) {
                    _tmpDifficulty = null;
                } else {
                    _tmpDifficulty = _cursor.getString(_cursorIndexOfDifficulty);
                }
                final int _tmpTier;
                // Read without a null check; every insert through the adapter above binds tier as
                // a number.
                _tmpTier = _cursor.getInt(_cursorIndexOfTier);
                // Constructor arguments follow the table's column order. Swapping two String
                // arguments would still compile but would mix up fields.
                _result = new SmashBrosCharacter(_tmpId,_tmpKey,_tmpName,_tmpPortraitImage,_tmpThumbnailImage,_tmpSeriesImage,_tmpDifficulty,_tmpTier);
            }
            return _result;
        } finally {
            // The cursor is closed before _statement.release(), both on return and on a throw.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insert(final SmashBrosCharacterResponse response) {
        // This method takes a whole SmashBrosCharacterResponse rather than rows. The transaction
        // opened here lets the inner insertAll and deleteNotIn transactions nest and commit
        // together.
        __db.beginTransaction();
        try {
            // Everything updateSmashBrosCharacters writes happens between c() and p(). If it throws,
            // p() is skipped and h() still runs.
            AppExtensionsKt.updateSmashBrosCharacters(this, response);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<SmashBrosCharacter>> getAll() {
        // Sorted by name ascending; SQLite places rows with a NULL name first.
        final String _sql = "SELECT * FROM smash_bros_characters ORDER BY name ASC";
        // A pooled query with no arguments, kept across re-runs and released only in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room re-runs the callable whenever smash_bros_characters changes, outside any
        // transaction because false is passed.
        return __db.getInvalidationTracker().createLiveData(new String[] {"smash_bros_characters"}, false, new Callable<List<SmashBrosCharacter>>() {
            @Override
            public List<SmashBrosCharacter> call() throws Exception {
                // No cancellation signal, so a refresh runs to completion once started.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfPortraitImage = CursorUtil.getColumnIndexOrThrow(_cursor, "portraitImage");
                    final int _cursorIndexOfThumbnailImage = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImage");
                    final int _cursorIndexOfSeriesImage = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesImage");
                    final int _cursorIndexOfDifficulty = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty");
                    final int _cursorIndexOfTier = CursorUtil.getColumnIndexOrThrow(_cursor, "tier");
                    // Sized to the row count. An empty table gives an empty list rather than null.
                    final List<SmashBrosCharacter> _result = new ArrayList<SmashBrosCharacter>(_cursor.getCount());
                    // Starting before the first row, moveToNext visits every row once, in the name
                    // order the query set.
                    while (_cursor.moveToNext()) {
                        final SmashBrosCharacter _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpKey;
                        if (_cursor.isNull(_cursorIndexOfKey)) {
                            _tmpKey = null;
                        } else {
                            _tmpKey = _cursor.getString(_cursorIndexOfKey);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpPortraitImage;
                        if (_cursor.isNull(_cursorIndexOfPortraitImage)) {
                            _tmpPortraitImage = null;
                        } else {
                            _tmpPortraitImage = _cursor.getString(_cursorIndexOfPortraitImage);
                        }
                        final String _tmpThumbnailImage;
                        if (_cursor.isNull(_cursorIndexOfThumbnailImage)) {
                            _tmpThumbnailImage = null;
                        } else {
                            _tmpThumbnailImage = _cursor.getString(_cursorIndexOfThumbnailImage);
                        }
                        final String _tmpSeriesImage;
                        if (_cursor.isNull(_cursorIndexOfSeriesImage)) {
                            _tmpSeriesImage = null;
                        } else {
                            _tmpSeriesImage = _cursor.getString(_cursorIndexOfSeriesImage);
                        }
                        final String _tmpDifficulty;
                        if (_cursor.isNull(_cursorIndexOfDifficulty)) {
                            _tmpDifficulty = null;
                        } else {
                            _tmpDifficulty = _cursor.getString(_cursorIndexOfDifficulty);
                        }
                        final int _tmpTier;
                        // Read as a plain int, matching the non-null value the insertion adapter
                        // binds for it.
                        _tmpTier = _cursor.getInt(_cursorIndexOfTier);
                        _item = new SmashBrosCharacter(_tmpId,_tmpKey,_tmpName,_tmpPortraitImage,_tmpThumbnailImage,_tmpSeriesImage,_tmpDifficulty,_tmpTier);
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

    /**
     * Removes every character whose id is not in ids, keeping only the listed ones.
     */
    public void deleteNotIn(final List<Long> ids) {
        __db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("DELETE FROM smash_bros_characters WHERE id NOT IN(");
        // One placeholder per id; for example, ids [1, 4, 9] give DELETE FROM
        // smash_bros_characters WHERE id NOT IN(?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        final String _sql = _stringBuilder.append(")").toString();
        // Compiled fresh on each call because the placeholder count changes with the list size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Placeholders are 1-based, so the first id binds to index 1 and each later one to the
        // next index. A null entry binds NULL, with which NOT IN is never true, so nothing is
        // deleted.
        for (Long _item : ids) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        // The transaction starts only after all binding is done. A throw from executeUpdateDelete
        // skips setTransactionSuccessful and rolls back.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // AppExtensionsKt.updateSmashBrosCharacters reaches the statements above under these names.

    public void insertCharacters(final List<SmashBrosCharacter> characters) {
        insertAll(characters);
    }

    public void deleteExcept(final List<Long> ids) {
        deleteNotIn(ids);
    }
}

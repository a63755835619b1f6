/*
 * Implements the champion queries over a Room database. Writes go through an insertion adapter
 * that binds each champion's fields and the converter's JSON output to an INSERT OR REPLACE
 * statement. Reads share one helper that maps cursor rows to Champion objects: single-row lookups
 * take the first row or null, while the full list is LiveData that reruns its query when the
 * champions table is invalidated. Static data updates run an extension function inside a
 * transaction.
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

import com.prireren.proguides.db.Champion;
import com.prireren.proguides.networking.response.ChampionStaticData;

import app.extensions.AppExtensionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Reads and writes the champions table. tierRoleMap and championStaticData are stored as JSON text
 * through the converter.
 */
public final class ChampionDaoImpl implements ChampionDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<Champion> __insertionAdapterOfChampion;

    /**
     * Shared by bind and readRows, so the JSON written for a column is parsed back by the same
     * instance.
     */
    public final ResponseCodec converters = new ResponseCodec();

    public ChampionDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfChampion = new EntityInsertionAdapter<Champion>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a row that conflicts on a unique key overwrite the stored row
                // instead of failing the insert.
                return "INSERT OR REPLACE INTO `champions` (`id`,`wins`,`losses`,`winrate`,`tierRoleMap`,`name`,`championStaticData`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Champion value) {
                // Bind indexes are 1-based and follow the column list above: id, wins, losses,
                // winrate, tierRoleMap, name, championStaticData.
                statement.bindLong(1, value.id);
                statement.bindLong(2, value.wins);
                statement.bindLong(3, value.losses);
                statement.bindDouble(4, value.winrate);
                final String _tierRoleMap = converters.stringListToJson(value.tierRoleMap);
                if (_tierRoleMap == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tierRoleMap);
                }
                if (value.name == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.name);
                }
                final String _staticData = converters.championStaticDataToJson(value.championStaticData);
                if (_staticData == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _staticData);
                }
            }
        };
    }

    /**
     * Returns null when no champion has this name.
     */
    @Override
    public Champion getChampionByName(final String name) {
        // LIMIT 1 keeps one row even if several champions share the name; which one is not fixed,
        // since there is no ORDER BY.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM champions WHERE name = ? LIMIT 1", 1);
        // A null name binds NULL, and name = NULL never matches in SQL, so that call returns null.
        if (name == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, name);
        }
        return first(_statement);
    }

    @Override
    public LiveData<List<Champion>> getAllChampions() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM champions ORDER BY name ASC", 0);
        // The LiveData tracks the champions table and runs call() again after each change; the
        // false argument means the query is not run inside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"champions"}, false, new Callable<List<Champion>>() {
            @Override
            public List<Champion> call() {
                // The statement is not released here, because the LiveData may run the query
                // again; release is left to finalize.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return readRows(_cursor);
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
    public void insertStaticData(final Map<String, ChampionStaticData> staticData) {
        // Runs the extension's reads and writes in one transaction, so they commit together or, if
        // it throws, not at all.
        __db.beginTransaction();
        try {
            AppExtensionsKt.updateChampions(this, staticData);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns null when no champion has this id.
     */
    public Champion getChampion(final long id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM champions WHERE id = ?", 1);
        _statement.bindLong(1, id);
        return first(_statement);
    }

    public void insertChampions(final List<Champion> champions) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list is written in one transaction; if any row fails, endTransaction
            // without setTransactionSuccessful rolls back every row of the call.
            __insertionAdapterOfChampion.insert(champions);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Runs a query, returns its first mapped row or null, and releases the statement afterwards,
     * so each statement passed in serves a single call.
     */
    private Champion first(final RoomSQLiteQuery _statement) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<Champion> _rows = readRows(_cursor);
            return _rows.isEmpty() ? null : _rows.get(0);
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    private List<Champion> readRows(final Cursor _cursor) {
        // Column indexes are found by name once per cursor, so SELECT * column order does not
        // matter; a missing column throws.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfWins = CursorUtil.getColumnIndexOrThrow(_cursor, "wins");
        final int _cursorIndexOfLosses = CursorUtil.getColumnIndexOrThrow(_cursor, "losses");
        final int _cursorIndexOfWinrate = CursorUtil.getColumnIndexOrThrow(_cursor, "winrate");
        final int _cursorIndexOfTierRoleMap = CursorUtil.getColumnIndexOrThrow(_cursor, "tierRoleMap");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfChampionStaticData = CursorUtil.getColumnIndexOrThrow(_cursor, "championStaticData");
        final List<Champion> _result = new ArrayList<Champion>(_cursor.getCount());
        while (_cursor.moveToNext()) {
            final List<String> _tmpTierRoleMap = converters.stringListFromJson(
                    _cursor.isNull(_cursorIndexOfTierRoleMap) ? null : _cursor.getString(_cursorIndexOfTierRoleMap));
            final ChampionStaticData _tmpStaticData = converters.championStaticDataFromJson(
                    _cursor.isNull(_cursorIndexOfChampionStaticData) ? null : _cursor.getString(_cursorIndexOfChampionStaticData));
            // A NULL name reads back as an empty string, while a NULL JSON column passes null to
            // the converter.
            _result.add(new Champion(_cursor.getLong(_cursorIndexOfId), _cursor.getLong(_cursorIndexOfWins),
                    _cursor.getLong(_cursorIndexOfLosses), _cursor.getDouble(_cursorIndexOfWinrate), _tmpTierRoleMap,
                    _cursor.isNull(_cursorIndexOfName) ? "" : _cursor.getString(_cursorIndexOfName), _tmpStaticData));
        }
        return _result;
    }
}

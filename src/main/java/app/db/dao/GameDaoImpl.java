/*
 * Stores Game objects as rows of the SQLite table games through Room and reads them back as
 * one-shot lookups, LiveData streams and a paging source. Every write goes through one
 * insert-or-replace adapter that turns images and the string lists into JSON text via the shared
 * converters field. Every read decodes the cursor column by column back into the 18-argument Game
 * constructor, so writer and readers must agree column for column. The batch update methods open a
 * transaction and pass this DAO to helpers in AppExtensionsKt, so any DAO calls those helpers make
 * commit or roll back together. updateGameRank gives a game the next lastUpdated value, which
 * moves it to the front of the queries ordered by active and then lastUpdated.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.squareup.moshi.JsonAdapter;

import com.prireren.proguides.db.Game;
import com.prireren.proguides.networking.response.Capabilities;
import com.prireren.proguides.networking.response.CoachResult;
import com.prireren.proguides.networking.response.GameImages;
import com.prireren.proguides.networking.response.GameResource;
import com.prireren.proguides.networking.response.GameResponse;
import com.prireren.proguides.networking.response.coach.InstaproGame;

import app.extensions.AppExtensionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements GameDao over a single RoomDatabase. Every query here targets the games table. Every
 * decoded row becomes a Game built from 18 values in the order gameKey, active, lastUpdated,
 * totalCourses, completedCourses, name, images, isPro, gameId, instaproOrder, specializations,
 * platforms, regions, the four counters and coachThumbnail.
 */
public final class GameDaoImpl implements GameDao {
    /**
     * Supplies every query, transaction and invalidation tracker below. The LiveData methods and
     * the paging factory capture it, so it is still used after those methods return.
     */
    public final RoomDatabase database;

    /**
     * One codec instance serves both directions. bind writes the lists with stringListToJson and
     * the readers decode them with stringListFromJson of this same object. Images are written
     * through getGameImagesAdapter and read through gameImagesFromJson.
     */
    public final ResponseCodec converters = new ResponseCodec();

    /**
     * Built once in the constructor and reused by insertGame and insertGames. It holds the insert
     * SQL and the rule for binding a Game into it.
     */
    public final EntityInsertionAdapter<Game> insertionAdapter;

    /**
     * The adapter is created against the same database it is given, so the database field and the
     * adapter can never point at different databases.
     */
    public GameDaoImpl(final RoomDatabase database) {
        this.database = database;
        // createQuery supplies the SQL and bind maps one Game onto its placeholders.
        // EntityInsertionAdapter calls bind once for each entity it inserts.
        this.insertionAdapter = new EntityInsertionAdapter<Game>(database) {
            @Override
            public String createQuery() {
                // With INSERT OR REPLACE, a new row that clashes with a stored one on a primary
                // key or unique constraint makes SQLite delete the old row and write the new one,
                // instead of failing. The 18 placeholders follow the column list here, and bind
                // must use the same indices from 1 to 18.
                return "INSERT OR REPLACE INTO `games` (`gameKey`,`active`,`lastUpdated`,`totalCourses`,`completedCourses`,`name`,`images`,`isPro`,`gameId`,`instaproOrder`,`specializations`,`platforms`,`regions`,`numCoachesOnline`,`numCoachesAvailable`,`numCoachesActive`,`numSessionsBookedToday`,`coachThumbnail`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final Game value) {
                // A null gameKey is bound as NULL, because bindString is not called with a null
                // value here.
                if (value.gameKey == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.gameKey);
                }
                // active, lastUpdated, totalCourses and completedCourses are primitive ints. They
                // are bound without a null test and widened to long by bindLong.
                stmt.bindLong(2, value.active);
                stmt.bindLong(3, value.lastUpdated);
                stmt.bindLong(4, value.totalCourses);
                stmt.bindLong(5, value.completedCourses);
                // A null name is stored as NULL. The substring search in getGamesByFilter never
                // matches such a row, because NULL LIKE any pattern is not true.
                if (value.name == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.name);
                }
                // Images are stored as JSON; a serialization failure stores NULL
                String tmp = null;
                // A null images field skips encoding and leaves tmp null. It then reaches the NULL
                // branch below along the same path as a failed encoding.
                if (value.images != null) {
                    try {
                        tmp = converters.getGameImagesAdapter().toJson(value.images);
                    } catch (Exception ignored) {
                    }
                }
                // tmp is null either because images was null or because encoding threw. A non-null
                // result is stored as text exactly as the adapter produced it.
                if (tmp == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, tmp);
                }
                // isPro is stored as 1 or 0. The readers treat any nonzero value as true, so the
                // filters that bind 1 for true still line up with what is written here.
                final int tmp_2 = value.isPro ? 1 : 0;
                stmt.bindLong(8, tmp_2);
                // gameId is a boxed Long. The null test comes first because bindLong unboxes its
                // argument, and unboxing a null would throw before anything is bound.
                if (value.gameId == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.gameId);
                }
                // A null instaproOrder is stored as NULL. SQLite sorts NULL before every number,
                // so such rows come first in the queries ordered by instaproOrder ASC.
                if (value.instaproOrder == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.instaproOrder);
                }
                // specializations is turned into a single text value by stringListToJson. Whatever
                // that call returns as null is stored as NULL, and any other string is stored
                // verbatim.
                final String tmp_3 = converters.stringListToJson(value.specializations);
                if (tmp_3 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, tmp_3);
                }
                // platforms follows the same path as specializations, into placeholder 12.
                final String tmp_4 = converters.stringListToJson(value.platforms);
                if (tmp_4 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, tmp_4);
                }
                // regions follows the same path into placeholder 13. All three list columns are
                // decoded later with stringListFromJson.
                final String tmp_5 = converters.stringListToJson(value.regions);
                if (tmp_5 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, tmp_5);
                }
                // The four counters in placeholders 14 to 17 are boxed Integers. Null is kept as
                // NULL rather than 0, so a reader can tell "no value" from a count of zero.
                if (value.numCoachesOnline == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, value.numCoachesOnline);
                }
                if (value.numCoachesAvailable == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, value.numCoachesAvailable);
                }
                if (value.numCoachesActive == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, value.numCoachesActive);
                }
                // numSessionsBookedToday is handled like the other counters: it is tested for null
                // and then unboxed by bindLong.
                if (value.numSessionsBookedToday == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindLong(17, value.numSessionsBookedToday);
                }
                // coachThumbnail is a list like the three above. It goes through the same encoder
                // into the last placeholder, 18.
                final String tmp_6 = converters.stringListToJson(value.coachThumbnail);
                if (tmp_6 == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, tmp_6);
                }
            }
        };
    }

    /**
     * Rewrites one stored game: active becomes rank and lastUpdated becomes one more than the
     * largest value in the table. The row is then written back whole through insert-or-replace.
     */
    @Override
    public void updateGameRank(final int rank, final String gameKey) {
        // Looking up the game, computing the next lastUpdated and storing the row happen inside
        // one transaction. If any of those steps throws, the finally block ends the transaction
        // unmarked and none of it is kept.
        database.beginTransaction();
        try {
            // findGameByKey and getNextLastUpdated run their queries on this open transaction.
            // insertGame begins its own transaction, which nests inside this one, so its write
            // commits only when this outer transaction ends successfully.
            final Game game = findGameByKey(gameKey);
            if (game != null) {
                // The Game returned by findGameByKey is changed in place, and nothing reaches the
                // table until insertGame runs.
                game.active = rank;
                // Move the game past every other one in the recent order
                game.lastUpdated = getNextLastUpdated();
                // Every column is written back as it was read, except the two changed above.
                // Example: with rank 2 and a largest lastUpdated of 8, a game stored as active 0,
                // lastUpdated 3 is stored again as active 2, lastUpdated 9.
                insertGame(game);
            }
            // This line also runs when no game matched the key. A missing key therefore commits an
            // empty transaction instead of throwing.
            database.setTransactionSuccessful();
        } finally {
            // Runs on every path. If setTransactionSuccessful was not reached, ending the
            // transaction rolls back everything written since beginTransaction.
            database.endTransaction();
        }
    }

    /**
     * Delegates to AppExtensionsKt.hasViewCapability with this DAO, between c() and h(), so every
     * DAO call the delegate makes falls inside this one pair. The result is returned only after
     * p(). If the delegate throws, p() is skipped and h() still runs.
     */
    @Override
    public boolean hasCapabilities(final Capabilities newCapabilities) {
        database.beginTransaction();
        try {
            // Passing this lets hasViewCapability call back into this DAO. Any query or insert it
            // makes that way runs inside the transaction opened just above.
            final boolean _result = AppExtensionsKt.hasViewCapability(this, newCapabilities);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Applies a whole GameResponse through updateGamesFromResponse inside one transaction.
     * Anything the helper writes through this DAO is kept only if it returns normally; an
     * exception rolls all of it back.
     */
    @Override
    public void insertGameResponse(final GameResponse gameResponse) {
        database.beginTransaction();
        try {
            // The helper gets this DAO and the response unchanged. This method adds only the
            // transaction around the call.
            AppExtensionsKt.updateGamesFromResponse(this, gameResponse);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Hands the list to updateInstaproGames inside one transaction. Inserts the helper makes
     * through this DAO then commit as a single unit rather than one by one.
     */
    @Override
    public void insertInstaproGames(final List<InstaproGame> instaproGameList) {
        database.beginTransaction();
        try {
            // Because the transaction is marked successful only after this call returns, a failure
            // partway through the list leaves the table as it was before the call.
            AppExtensionsKt.updateInstaproGames(this, instaproGameList);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Applies a list of GameResource through updateGames with the same all-or-nothing transaction
     * pattern as the other batch methods.
     */
    @Override
    public void insertGameResources(final List<GameResource> gameResourceList) {
        database.beginTransaction();
        try {
            // insertGame and insertGames open their own transactions, so any of them the helper
            // calls nest inside this one and commit together with it.
            AppExtensionsKt.updateGames(this, gameResourceList);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Passes gameKey and coachResult to updateGameCoaches. This method adds only a transaction, so
     * the helper's reads and writes through this DAO land together or not at all.
     */
    @Override
    public void updateCoachResult(final String gameKey, final CoachResult coachResult) {
        database.beginTransaction();
        try {
            // A gameKey that matches no row is handled entirely by the helper. This method still
            // marks the transaction successful once the helper returns.
            AppExtensionsKt.updateGameCoaches(this, gameKey, coachResult);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Emits every game whose isPro equals the flag, ordered by instaproOrder and then gameId, both
     * ascending. The list is recomputed whenever Room's invalidation tracker reports a change to
     * games while the LiveData is active.
     */
    @Override
    public LiveData<List<Game>> getLiveGamesFiltered(final boolean isPro) {
        // Ties in instaproOrder, including several NULLs, are broken by gameId, so rows sharing an
        // instaproOrder come out in ascending id.
        final String _sql = "SELECT * FROM games WHERE isPro =? ORDER BY instaproOrder ASC, gameId ASC";
        // The statement is acquired and bound once, and the Callable below reruns it on every
        // refresh. For that reason it is released in finalize rather than after the first query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // true binds 1 and false binds 0, the same encoding bind uses for isPro, so the equality
        // test selects exactly the rows written with that flag.
        _statement.bindLong(_argIndex, isPro ? 1 : 0);
        // The array names the tables whose changes trigger a rerun. The false argument means the
        // query is not wrapped in a transaction when it runs.
        return database.getInvalidationTracker().createLiveData(new String[]{"games"}, false, new Callable<List<Game>>() {
            @Override
            public List<Game> call() {
                // The false argument asks DBUtil not to copy the cursor into memory, and the null
                // means no cancellation signal is passed.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are looked up by name once per run, so decoding does not
                    // depend on the column order SELECT * returns. A missing column throws before
                    // any row is read.
                    final int _cursorIndexOfGameKey = CursorUtil.getColumnIndexOrThrow(_cursor, "gameKey");
                    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
                    final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
                    final int _cursorIndexOfTotalCourses = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCourses");
                    final int _cursorIndexOfCompletedCourses = CursorUtil.getColumnIndexOrThrow(_cursor, "completedCourses");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
                    final int _cursorIndexOfIsPro = CursorUtil.getColumnIndexOrThrow(_cursor, "isPro");
                    final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
                    final int _cursorIndexOfInstaproOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "instaproOrder");
                    final int _cursorIndexOfSpecializations = CursorUtil.getColumnIndexOrThrow(_cursor, "specializations");
                    final int _cursorIndexOfPlatforms = CursorUtil.getColumnIndexOrThrow(_cursor, "platforms");
                    final int _cursorIndexOfRegions = CursorUtil.getColumnIndexOrThrow(_cursor, "regions");
                    final int _cursorIndexOfNumCoachesOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "numCoachesOnline");
                    final int _cursorIndexOfNumCoachesAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "numCoachesAvailable");
                    final int _cursorIndexOfNumCoachesActive = CursorUtil.getColumnIndexOrThrow(_cursor, "numCoachesActive");
                    final int _cursorIndexOfNumSessionsBookedToday = CursorUtil.getColumnIndexOrThrow(_cursor, "numSessionsBookedToday");
                    final int _cursorIndexOfCoachThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "coachThumbnail");
                    // The list is presized to the row count. No matching rows gives an empty list,
                    // never null.
                    final List<Game> _result = new ArrayList<Game>(_cursor.getCount());
                    // Rows are visited in the ORDER BY order, and each one becomes exactly one
                    // Game appended at the end, so list order equals query order.
                    while (_cursor.moveToNext()) {
                        final Game _item;
                        final String _tmpGameKey;
                        // Each nullable column is tested with isNull first, so that SQL NULL
                        // becomes Java null rather than whatever getString or getInt would return
                        // for it.
                        if (_cursor.isNull(_cursorIndexOfGameKey)) {
                            _tmpGameKey = null;
                        } else {
                            _tmpGameKey = _cursor.getString(_cursorIndexOfGameKey);
                        }
                        final int _tmpActive;
                        // active, lastUpdated, totalCourses and completedCourses map to primitive
                        // ints and are read with no null test.
                        _tmpActive = _cursor.getInt(_cursorIndexOfActive);
                        final int _tmpLastUpdated;
                        _tmpLastUpdated = _cursor.getInt(_cursorIndexOfLastUpdated);
                        final int _tmpTotalCourses;
                        _tmpTotalCourses = _cursor.getInt(_cursorIndexOfTotalCourses);
                        final int _tmpCompletedCourses;
                        _tmpCompletedCourses = _cursor.getInt(_cursorIndexOfCompletedCourses);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmp;
                        // The images column holds the JSON written by bind, or NULL when images
                        // was null or could not be encoded.
                        if (_cursor.isNull(_cursorIndexOfImages)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfImages);
                        }
                        // The raw text, or null, goes to gameImagesFromJson. What comes back for a
                        // null input is decided by the codec.
                        final GameImages _tmpImages = converters.gameImagesFromJson(_tmp);
                        final boolean _tmpIsPro;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsPro);
                        // Any nonzero integer reads as true. This is the inverse of the 1 or 0
                        // that bind stores.
                        _tmpIsPro = _tmp_2 != 0;
                        final Long _tmpGameId;
                        if (_cursor.isNull(_cursorIndexOfGameId)) {
                            _tmpGameId = null;
                        } else {
                            // gameId is read with getLong, matching the long written by bind. The
                            // other numeric columns are read with getInt.
                            _tmpGameId = _cursor.getLong(_cursorIndexOfGameId);
                        }
                        final Integer _tmpInstaproOrder;
                        // A NULL instaproOrder stays null in the Game, so callers can tell an
                        // unordered game from one with order 0.
                        if (_cursor.isNull(_cursorIndexOfInstaproOrder)) {
                            _tmpInstaproOrder = null;
                        } else {
                            _tmpInstaproOrder = _cursor.getInt(_cursorIndexOfInstaproOrder);
                        }
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfSpecializations)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfSpecializations);
                        }
                        // Each JSON list column is decoded by stringListFromJson, the counterpart
                        // of the stringListToJson used in bind.
                        final List<String> _tmpSpecializations = converters.stringListFromJson(_tmp_3);
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfPlatforms)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfPlatforms);
                        }
                        final List<String> _tmpPlatforms = converters.stringListFromJson(_tmp_4);
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfRegions)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfRegions);
                        }
                        final List<String> _tmpRegions = converters.stringListFromJson(_tmp_5);
                        final Integer _tmpNumCoachesOnline;
                        // The counters are read back as boxed Integers, so a NULL written for a
                        // null counter returns as null and not as 0.
                        if (_cursor.isNull(_cursorIndexOfNumCoachesOnline)) {
                            _tmpNumCoachesOnline = null;
                        } else {
                            _tmpNumCoachesOnline = _cursor.getInt(_cursorIndexOfNumCoachesOnline);
                        }
                        final Integer _tmpNumCoachesAvailable;
                        if (_cursor.isNull(_cursorIndexOfNumCoachesAvailable)) {
                            _tmpNumCoachesAvailable = null;
                        } else {
                            _tmpNumCoachesAvailable = _cursor.getInt(_cursorIndexOfNumCoachesAvailable);
                        }
                        final Integer _tmpNumCoachesActive;
                        if (_cursor.isNull(_cursorIndexOfNumCoachesActive)) {
                            _tmpNumCoachesActive = null;
                        } else {
                            _tmpNumCoachesActive = _cursor.getInt(_cursorIndexOfNumCoachesActive);
                        }
                        final Integer _tmpNumSessionsBookedToday;
                        if (_cursor.isNull(_cursorIndexOfNumSessionsBookedToday)) {
                            _tmpNumSessionsBookedToday = null;
                        } else {
                            _tmpNumSessionsBookedToday = _cursor.getInt(_cursorIndexOfNumSessionsBookedToday);
                        }
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfCoachThumbnail)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfCoachThumbnail);
                        }
                        final List<String> _tmpCoachThumbnail = converters.stringListFromJson(_tmp_6);
                        // Arguments follow the constructor's order, which is also the column order
                        // of the insert. Swapping two same-typed neighbours, such as totalCourses
                        // and completedCourses, would still compile but would exchange their
                        // values.
                        _item = new Game(_tmpGameKey,_tmpActive,_tmpLastUpdated,_tmpTotalCourses,_tmpCompletedCourses,_tmpName,_tmpImages,_tmpIsPro,_tmpGameId,_tmpInstaproOrder,_tmpSpecializations,_tmpPlatforms,_tmpRegions,_tmpNumCoachesOnline,_tmpNumCoachesAvailable,_tmpNumCoachesActive,_tmpNumSessionsBookedToday,_tmpCoachThumbnail);
                        // Appending keeps the query order. With two matching rows with gameIds 4
                        // and 7 and equal instaproOrder, index 0 holds the game with id 4.
                        _result.add(_item);
                    }
                    // The returned list is what the LiveData emits for this refresh. The next
                    // change to games runs this whole Callable again and emits a new list.
                    return _result;
                } finally {
                    // The cursor is closed after each run, even when decoding throws. The
                    // statement stays acquired for the next refresh.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Returns the pooled statement when this Callable is garbage-collected, the only
                // point at which no further refresh can use it.
                _statement.release();
            }
        });
    }

    /**
     * One-shot search over games of one isPro kind whose name contains gameName anywhere, in the
     * same order as getLiveGamesFiltered. SQLite's LIKE ignores ASCII case by default, so "ma"
     * matches both "Maple" and "Stormaway".
     */
    @Override
    public List<Game> getGamesByFilter(final boolean isPro, final String gameName) {
        // The pattern is built inside SQL as '%' || ? || '%'. If gameName is bound as NULL, the
        // concatenation is NULL, LIKE yields NULL, and the result is an empty list.
        final String _sql = "SELECT * FROM games WHERE isPro =? AND name LIKE '%' || ?|| '%' ORDER BY instaproOrder ASC, gameId ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, isPro ? 1 : 0);
        _argIndex = 2;
        // Placeholder 2 takes the search text and placeholder 1 the flag, matching their order of
        // appearance in the SQL.
        if (gameName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, gameName);
        }
        // Room's guard against running this blocking query from inside a suspending transaction;
        // it throws in that case.
        database.assertNotSuspendingTransaction();
        // Runs on the caller's thread, and the result is returned directly rather than through
        // LiveData.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfGameKey = CursorUtil.getColumnIndexOrThrow(_cursor, "gameKey");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
            final int _cursorIndexOfTotalCourses = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCourses");
            final int _cursorIndexOfCompletedCourses = CursorUtil.getColumnIndexOrThrow(_cursor, "completedCourses");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
            final int _cursorIndexOfIsPro = CursorUtil.getColumnIndexOrThrow(_cursor, "isPro");
            final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
            final int _cursorIndexOfInstaproOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "instaproOrder");
            final int _cursorIndexOfSpecializations = CursorUtil.getColumnIndexOrThrow(_cursor, "specializations");
            final int _cursorIndexOfPlatforms = CursorUtil.getColumnIndexOrThrow(_cursor, "platforms");
            final int _cursorIndexOfRegions = CursorUtil.getColumnIndexOrThrow(_cursor, "regions");
            final int _cursorIndexOfNumCoachesOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "numCoachesOnline");
            final int _cursorIndexOfNumCoachesAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "numCoachesAvailable");
            final int _cursorIndexOfNumCoachesActive = CursorUtil.getColumnIndexOrThrow(_cursor, "numCoachesActive");
            final int _cursorIndexOfNumSessionsBookedToday = CursorUtil.getColumnIndexOrThrow(_cursor, "numSessionsBookedToday");
            final int _cursorIndexOfCoachThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "coachThumbnail");
            // Sized to the match count, so an empty search returns an empty list.
            final List<Game> _result = new ArrayList<Game>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Game _item;
                final String _tmpGameKey;
                if (_cursor.isNull(_cursorIndexOfGameKey)) {
                    _tmpGameKey = null;
                } else {
                    _tmpGameKey = _cursor.getString(_cursorIndexOfGameKey);
                }
                final int _tmpActive;
                _tmpActive = _cursor.getInt(_cursorIndexOfActive);
                final int _tmpLastUpdated;
                _tmpLastUpdated = _cursor.getInt(_cursorIndexOfLastUpdated);
                final int _tmpTotalCourses;
                _tmpTotalCourses = _cursor.getInt(_cursorIndexOfTotalCourses);
                final int _tmpCompletedCourses;
                _tmpCompletedCourses = _cursor.getInt(_cursorIndexOfCompletedCourses);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfImages)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfImages);
                }
                // Images are decoded the same way as in every other reader, so a value that
                // round-trips through bind comes back through the same codec.
                final GameImages _tmpImages = converters.gameImagesFromJson(_tmp);
                final boolean _tmpIsPro;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsPro);
                // isPro is filtered by the query, so every Game returned here carries the flag
                // that was passed in.
                _tmpIsPro = _tmp_2 != 0;
                final Long _tmpGameId;
                if (_cursor.isNull(_cursorIndexOfGameId)) {
                    _tmpGameId = null;
                } else {
                    _tmpGameId = _cursor.getLong(_cursorIndexOfGameId);
                }
                final Integer _tmpInstaproOrder;
                if (_cursor.isNull(_cursorIndexOfInstaproOrder)) {
                    _tmpInstaproOrder = null;
                } else {
                    _tmpInstaproOrder = _cursor.getInt(_cursorIndexOfInstaproOrder);
                }
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfSpecializations)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfSpecializations);
                }
                // The list columns may come back as whatever stringListFromJson returns for NULL.
                // Callers should not assume a non-null list.
                final List<String> _tmpSpecializations = converters.stringListFromJson(_tmp_3);
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfPlatforms)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfPlatforms);
                }
                final List<String> _tmpPlatforms = converters.stringListFromJson(_tmp_4);
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfRegions)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfRegions);
                }
                final List<String> _tmpRegions = converters.stringListFromJson(_tmp_5);
                final Integer _tmpNumCoachesOnline;
                if (_cursor.isNull(_cursorIndexOfNumCoachesOnline)) {
                    _tmpNumCoachesOnline = null;
                } else {
                    _tmpNumCoachesOnline = _cursor.getInt(_cursorIndexOfNumCoachesOnline);
                }
                final Integer _tmpNumCoachesAvailable;
                if (_cursor.isNull(_cursorIndexOfNumCoachesAvailable)) {
                    _tmpNumCoachesAvailable = null;
                } else {
                    _tmpNumCoachesAvailable = _cursor.getInt(_cursorIndexOfNumCoachesAvailable);
                }
                final Integer _tmpNumCoachesActive;
                if (_cursor.isNull(_cursorIndexOfNumCoachesActive)) {
                    _tmpNumCoachesActive = null;
                } else {
                    _tmpNumCoachesActive = _cursor.getInt(_cursorIndexOfNumCoachesActive);
                }
                final Integer _tmpNumSessionsBookedToday;
                if (_cursor.isNull(_cursorIndexOfNumSessionsBookedToday)) {
                    _tmpNumSessionsBookedToday = null;
                } else {
                    _tmpNumSessionsBookedToday = _cursor.getInt(_cursorIndexOfNumSessionsBookedToday);
                }
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfCoachThumbnail)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfCoachThumbnail);
                }
                final List<String> _tmpCoachThumbnail = converters.stringListFromJson(_tmp_6);
                // Builds each Game with the same 18 values in the same order as the LiveData
                // readers.
                _item = new Game(_tmpGameKey,_tmpActive,_tmpLastUpdated,_tmpTotalCourses,_tmpCompletedCourses,_tmpName,_tmpImages,_tmpIsPro,_tmpGameId,_tmpInstaproOrder,_tmpSpecializations,_tmpPlatforms,_tmpRegions,_tmpNumCoachesOnline,_tmpNumCoachesAvailable,_tmpNumCoachesActive,_tmpNumSessionsBookedToday,_tmpCoachThumbnail);
                _result.add(_item);
            }
            // The whole result is decoded before returning, so the caller never sees a live
            // cursor.
            return _result;
        } finally {
            // Unlike the LiveData queries, this one-shot query releases its statement as soon as
            // the cursor is closed, since nothing will run it again.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Emits at most five games of one isPro kind: highest active first, then most recently bumped
     * by updateGameRank, then lowest gameId. Example: games with active 2 and lastUpdated 4,
     * active 2 and lastUpdated 9, and active 5 and lastUpdated 1 come out as the active 5 game,
     * then lastUpdated 9, then 4.
     */
    @Override
    public LiveData<List<Game>> getLiveGamesByVisibility(final boolean isPro) {
        // LIMIT 5 caps the list. Fewer matching rows give a shorter list, and none give an empty
        // list.
        final String _sql = "SELECT * FROM games WHERE isPro =? ORDER BY active DESC, lastUpdated DESC, gameId ASC LIMIT 5";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, isPro ? 1 : 0);
        // Any insert or replace on games, including one from updateGameRank, triggers a rerun,
        // which is how a bumped game rises to the top of this list.
        return database.getInvalidationTracker().createLiveData(new String[]{"games"}, false, new Callable<List<Game>>() {
            @Override
            public List<Game> call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfGameKey = CursorUtil.getColumnIndexOrThrow(_cursor, "gameKey");
                    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
                    final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
                    final int _cursorIndexOfTotalCourses = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCourses");
                    final int _cursorIndexOfCompletedCourses = CursorUtil.getColumnIndexOrThrow(_cursor, "completedCourses");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
                    final int _cursorIndexOfIsPro = CursorUtil.getColumnIndexOrThrow(_cursor, "isPro");
                    final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
                    final int _cursorIndexOfInstaproOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "instaproOrder");
                    final int _cursorIndexOfSpecializations = CursorUtil.getColumnIndexOrThrow(_cursor, "specializations");
                    final int _cursorIndexOfPlatforms = CursorUtil.getColumnIndexOrThrow(_cursor, "platforms");
                    final int _cursorIndexOfRegions = CursorUtil.getColumnIndexOrThrow(_cursor, "regions");
                    final int _cursorIndexOfNumCoachesOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "numCoachesOnline");
                    final int _cursorIndexOfNumCoachesAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "numCoachesAvailable");
                    final int _cursorIndexOfNumCoachesActive = CursorUtil.getColumnIndexOrThrow(_cursor, "numCoachesActive");
                    final int _cursorIndexOfNumSessionsBookedToday = CursorUtil.getColumnIndexOrThrow(_cursor, "numSessionsBookedToday");
                    final int _cursorIndexOfCoachThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "coachThumbnail");
                    // The capacity is at most five here because of the LIMIT.
                    final List<Game> _result = new ArrayList<Game>(_cursor.getCount());
                    // The cursor already holds the rows in rank order. The loop only decodes them
                    // and does not reorder them.
                    while (_cursor.moveToNext()) {
                        final Game _item;
                        final String _tmpGameKey;
                        if (_cursor.isNull(_cursorIndexOfGameKey)) {
                            _tmpGameKey = null;
                        } else {
                            _tmpGameKey = _cursor.getString(_cursorIndexOfGameKey);
                        }
                        final int _tmpActive;
                        _tmpActive = _cursor.getInt(_cursorIndexOfActive);
                        final int _tmpLastUpdated;
                        _tmpLastUpdated = _cursor.getInt(_cursorIndexOfLastUpdated);
                        final int _tmpTotalCourses;
                        _tmpTotalCourses = _cursor.getInt(_cursorIndexOfTotalCourses);
                        final int _tmpCompletedCourses;
                        _tmpCompletedCourses = _cursor.getInt(_cursorIndexOfCompletedCourses);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfImages)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfImages);
                        }
                        final GameImages _tmpImages = converters.gameImagesFromJson(_tmp);
                        final boolean _tmpIsPro;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsPro);
                        _tmpIsPro = _tmp_2 != 0;
                        final Long _tmpGameId;
                        if (_cursor.isNull(_cursorIndexOfGameId)) {
                            _tmpGameId = null;
                        } else {
                            _tmpGameId = _cursor.getLong(_cursorIndexOfGameId);
                        }
                        final Integer _tmpInstaproOrder;
                        if (_cursor.isNull(_cursorIndexOfInstaproOrder)) {
                            _tmpInstaproOrder = null;
                        } else {
                            _tmpInstaproOrder = _cursor.getInt(_cursorIndexOfInstaproOrder);
                        }
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfSpecializations)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfSpecializations);
                        }
                        final List<String> _tmpSpecializations = converters.stringListFromJson(_tmp_3);
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfPlatforms)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfPlatforms);
                        }
                        final List<String> _tmpPlatforms = converters.stringListFromJson(_tmp_4);
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfRegions)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfRegions);
                        }
                        final List<String> _tmpRegions = converters.stringListFromJson(_tmp_5);
                        final Integer _tmpNumCoachesOnline;
                        if (_cursor.isNull(_cursorIndexOfNumCoachesOnline)) {
                            _tmpNumCoachesOnline = null;
                        } else {
                            _tmpNumCoachesOnline = _cursor.getInt(_cursorIndexOfNumCoachesOnline);
                        }
                        final Integer _tmpNumCoachesAvailable;
                        if (_cursor.isNull(_cursorIndexOfNumCoachesAvailable)) {
                            _tmpNumCoachesAvailable = null;
                        } else {
                            _tmpNumCoachesAvailable = _cursor.getInt(_cursorIndexOfNumCoachesAvailable);
                        }
                        final Integer _tmpNumCoachesActive;
                        if (_cursor.isNull(_cursorIndexOfNumCoachesActive)) {
                            _tmpNumCoachesActive = null;
                        } else {
                            _tmpNumCoachesActive = _cursor.getInt(_cursorIndexOfNumCoachesActive);
                        }
                        final Integer _tmpNumSessionsBookedToday;
                        if (_cursor.isNull(_cursorIndexOfNumSessionsBookedToday)) {
                            _tmpNumSessionsBookedToday = null;
                        } else {
                            _tmpNumSessionsBookedToday = _cursor.getInt(_cursorIndexOfNumSessionsBookedToday);
                        }
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfCoachThumbnail)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfCoachThumbnail);
                        }
                        // coachThumbnail is the last column decoded and the last constructor
                        // argument.
                        final List<String> _tmpCoachThumbnail = converters.stringListFromJson(_tmp_6);
                        _item = new Game(_tmpGameKey,_tmpActive,_tmpLastUpdated,_tmpTotalCourses,_tmpCompletedCourses,_tmpName,_tmpImages,_tmpIsPro,_tmpGameId,_tmpInstaproOrder,_tmpSpecializations,_tmpPlatforms,_tmpRegions,_tmpNumCoachesOnline,_tmpNumCoachesAvailable,_tmpNumCoachesActive,_tmpNumSessionsBookedToday,_tmpCoachThumbnail);
                        _result.add(_item);
                    }
                    // Emits the ranked list for this refresh. A later change to games replaces it
                    // with a freshly ranked one.
                    return _result;
                } finally {
                    // Only the cursor is closed per run. The bound statement lives on until
                    // finalize.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The statement acquired in getLiveGamesByVisibility is kept until this Callable
                // is collected, because every refresh reuses it.
                _statement.release();
            }
        });
    }

    /**
     * Emits the single top game, from both isPro kinds, among games with more than minCourses
     * courses, ranked by active, then lastUpdated, then gameId. The test is strict: with
     * minCourses 0, a game with totalCourses 0 is left out and one with 1 is kept.
     */
    @Override
    public LiveData<Game> getLiveGameByPosition(final int minCourses) {
        // No isPro filter appears here, unlike the other ranked query, so pro and non-pro games
        // compete for the one slot.
        final String _sql = "SELECT * FROM games WHERE totalCourses > ? ORDER BY active DESC, lastUpdated DESC, gameId ASC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // minCourses is widened to long and bound into the single placeholder.
        _statement.bindLong(_argIndex, minCourses);
        // The Callable type is Game rather than a list, so each refresh emits one object or null.
        return database.getInvalidationTracker().createLiveData(new String[]{"games"}, false, new Callable<Game>() {
            @Override
            public Game call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfGameKey = CursorUtil.getColumnIndexOrThrow(_cursor, "gameKey");
                    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
                    final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
                    final int _cursorIndexOfTotalCourses = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCourses");
                    final int _cursorIndexOfCompletedCourses = CursorUtil.getColumnIndexOrThrow(_cursor, "completedCourses");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
                    final int _cursorIndexOfIsPro = CursorUtil.getColumnIndexOrThrow(_cursor, "isPro");
                    final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
                    final int _cursorIndexOfInstaproOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "instaproOrder");
                    final int _cursorIndexOfSpecializations = CursorUtil.getColumnIndexOrThrow(_cursor, "specializations");
                    final int _cursorIndexOfPlatforms = CursorUtil.getColumnIndexOrThrow(_cursor, "platforms");
                    final int _cursorIndexOfRegions = CursorUtil.getColumnIndexOrThrow(_cursor, "regions");
                    final int _cursorIndexOfNumCoachesOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "numCoachesOnline");
                    final int _cursorIndexOfNumCoachesAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "numCoachesAvailable");
                    final int _cursorIndexOfNumCoachesActive = CursorUtil.getColumnIndexOrThrow(_cursor, "numCoachesActive");
                    final int _cursorIndexOfNumSessionsBookedToday = CursorUtil.getColumnIndexOrThrow(_cursor, "numSessionsBookedToday");
                    final int _cursorIndexOfCoachThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "coachThumbnail");
                    // Holds the single decoded row, or null when no game passes the filter.
                    final Game _result;
                    // Only the first row is decoded. LIMIT 1 guarantees there is at most one.
                    if (_cursor.moveToFirst()) {
                        final String _tmpGameKey;
                        if (_cursor.isNull(_cursorIndexOfGameKey)) {
                            _tmpGameKey = null;
                        } else {
                            _tmpGameKey = _cursor.getString(_cursorIndexOfGameKey);
                        }
                        final int _tmpActive;
                        _tmpActive = _cursor.getInt(_cursorIndexOfActive);
                        final int _tmpLastUpdated;
                        _tmpLastUpdated = _cursor.getInt(_cursorIndexOfLastUpdated);
                        final int _tmpTotalCourses;
                        _tmpTotalCourses = _cursor.getInt(_cursorIndexOfTotalCourses);
                        final int _tmpCompletedCourses;
                        _tmpCompletedCourses = _cursor.getInt(_cursorIndexOfCompletedCourses);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfImages)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfImages);
                        }
                        // Decodes images the same way as the list readers.
                        final GameImages _tmpImages = converters.gameImagesFromJson(_tmp);
                        final boolean _tmpIsPro;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsPro);
                        _tmpIsPro = _tmp_2 != 0;
                        final Long _tmpGameId;
                        if (_cursor.isNull(_cursorIndexOfGameId)) {
                            _tmpGameId = null;
                        } else {
                            _tmpGameId = _cursor.getLong(_cursorIndexOfGameId);
                        }
                        final Integer _tmpInstaproOrder;
                        if (_cursor.isNull(_cursorIndexOfInstaproOrder)) {
                            _tmpInstaproOrder = null;
                        } else {
                            _tmpInstaproOrder = _cursor.getInt(_cursorIndexOfInstaproOrder);
                        }
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfSpecializations)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfSpecializations);
                        }
                        final List<String> _tmpSpecializations = converters.stringListFromJson(_tmp_3);
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfPlatforms)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfPlatforms);
                        }
                        final List<String> _tmpPlatforms = converters.stringListFromJson(_tmp_4);
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfRegions)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfRegions);
                        }
                        final List<String> _tmpRegions = converters.stringListFromJson(_tmp_5);
                        final Integer _tmpNumCoachesOnline;
                        if (_cursor.isNull(_cursorIndexOfNumCoachesOnline)) {
                            _tmpNumCoachesOnline = null;
                        } else {
                            _tmpNumCoachesOnline = _cursor.getInt(_cursorIndexOfNumCoachesOnline);
                        }
                        final Integer _tmpNumCoachesAvailable;
                        if (_cursor.isNull(_cursorIndexOfNumCoachesAvailable)) {
                            _tmpNumCoachesAvailable = null;
                        } else {
                            _tmpNumCoachesAvailable = _cursor.getInt(_cursorIndexOfNumCoachesAvailable);
                        }
                        final Integer _tmpNumCoachesActive;
                        if (_cursor.isNull(_cursorIndexOfNumCoachesActive)) {
                            _tmpNumCoachesActive = null;
                        } else {
                            _tmpNumCoachesActive = _cursor.getInt(_cursorIndexOfNumCoachesActive);
                        }
                        final Integer _tmpNumSessionsBookedToday;
                        if (_cursor.isNull(_cursorIndexOfNumSessionsBookedToday)) {
                            _tmpNumSessionsBookedToday = null;
                        } else {
                            _tmpNumSessionsBookedToday = _cursor.getInt(_cursorIndexOfNumSessionsBookedToday);
                        }
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfCoachThumbnail)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfCoachThumbnail);
                        }
                        final List<String> _tmpCoachThumbnail = converters.stringListFromJson(_tmp_6);
                        // Built with the same constructor order as every other reader.
                        _result = new Game(_tmpGameKey,_tmpActive,_tmpLastUpdated,_tmpTotalCourses,_tmpCompletedCourses,_tmpName,_tmpImages,_tmpIsPro,_tmpGameId,_tmpInstaproOrder,_tmpSpecializations,_tmpPlatforms,_tmpRegions,_tmpNumCoachesOnline,_tmpNumCoachesAvailable,_tmpNumCoachesActive,_tmpNumSessionsBookedToday,_tmpCoachThumbnail);
                    } else {
                        // No game has more than minCourses courses, so the LiveData emits null and
                        // observers must handle a missing game.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed after each run whether or not a row was found.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Applies the same filter and ranking as getLiveGameByPosition but without LIMIT, so every
     * game with more than minCourses courses is emitted in that order.
     */
    @Override
    public LiveData<List<Game>> getLiveGamesByLimit(final int minCourses) {
        // The comparison is strict. A negative minCourses, such as -1, keeps every row whose
        // totalCourses is zero or more.
        final String _sql = "SELECT * FROM games WHERE totalCourses > ? ORDER BY active DESC, lastUpdated DESC, gameId ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, minCourses);
        // Reruns on any change to games, so a game whose totalCourses rises above minCourses
        // appears on the next refresh.
        return database.getInvalidationTracker().createLiveData(new String[]{"games"}, false, new Callable<List<Game>>() {
            @Override
            public List<Game> call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfGameKey = CursorUtil.getColumnIndexOrThrow(_cursor, "gameKey");
                    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
                    final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
                    final int _cursorIndexOfTotalCourses = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCourses");
                    final int _cursorIndexOfCompletedCourses = CursorUtil.getColumnIndexOrThrow(_cursor, "completedCourses");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
                    final int _cursorIndexOfIsPro = CursorUtil.getColumnIndexOrThrow(_cursor, "isPro");
                    final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
                    final int _cursorIndexOfInstaproOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "instaproOrder");
                    final int _cursorIndexOfSpecializations = CursorUtil.getColumnIndexOrThrow(_cursor, "specializations");
                    final int _cursorIndexOfPlatforms = CursorUtil.getColumnIndexOrThrow(_cursor, "platforms");
                    final int _cursorIndexOfRegions = CursorUtil.getColumnIndexOrThrow(_cursor, "regions");
                    final int _cursorIndexOfNumCoachesOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "numCoachesOnline");
                    final int _cursorIndexOfNumCoachesAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "numCoachesAvailable");
                    final int _cursorIndexOfNumCoachesActive = CursorUtil.getColumnIndexOrThrow(_cursor, "numCoachesActive");
                    final int _cursorIndexOfNumSessionsBookedToday = CursorUtil.getColumnIndexOrThrow(_cursor, "numSessionsBookedToday");
                    final int _cursorIndexOfCoachThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "coachThumbnail");
                    // Presized to the number of games that pass the course filter.
                    final List<Game> _result = new ArrayList<Game>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Game _item;
                        final String _tmpGameKey;
                        if (_cursor.isNull(_cursorIndexOfGameKey)) {
                            _tmpGameKey = null;
                        } else {
                            _tmpGameKey = _cursor.getString(_cursorIndexOfGameKey);
                        }
                        final int _tmpActive;
                        _tmpActive = _cursor.getInt(_cursorIndexOfActive);
                        final int _tmpLastUpdated;
                        _tmpLastUpdated = _cursor.getInt(_cursorIndexOfLastUpdated);
                        final int _tmpTotalCourses;
                        _tmpTotalCourses = _cursor.getInt(_cursorIndexOfTotalCourses);
                        final int _tmpCompletedCourses;
                        _tmpCompletedCourses = _cursor.getInt(_cursorIndexOfCompletedCourses);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfImages)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfImages);
                        }
                        final GameImages _tmpImages = converters.gameImagesFromJson(_tmp);
                        final boolean _tmpIsPro;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsPro);
                        _tmpIsPro = _tmp_2 != 0;
                        final Long _tmpGameId;
                        if (_cursor.isNull(_cursorIndexOfGameId)) {
                            _tmpGameId = null;
                        } else {
                            _tmpGameId = _cursor.getLong(_cursorIndexOfGameId);
                        }
                        final Integer _tmpInstaproOrder;
                        if (_cursor.isNull(_cursorIndexOfInstaproOrder)) {
                            _tmpInstaproOrder = null;
                        } else {
                            _tmpInstaproOrder = _cursor.getInt(_cursorIndexOfInstaproOrder);
                        }
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfSpecializations)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfSpecializations);
                        }
                        // Lists are decoded per row, so each Game gets its own decoded lists.
                        final List<String> _tmpSpecializations = converters.stringListFromJson(_tmp_3);
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfPlatforms)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfPlatforms);
                        }
                        final List<String> _tmpPlatforms = converters.stringListFromJson(_tmp_4);
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfRegions)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfRegions);
                        }
                        final List<String> _tmpRegions = converters.stringListFromJson(_tmp_5);
                        final Integer _tmpNumCoachesOnline;
                        if (_cursor.isNull(_cursorIndexOfNumCoachesOnline)) {
                            _tmpNumCoachesOnline = null;
                        } else {
                            _tmpNumCoachesOnline = _cursor.getInt(_cursorIndexOfNumCoachesOnline);
                        }
                        final Integer _tmpNumCoachesAvailable;
                        if (_cursor.isNull(_cursorIndexOfNumCoachesAvailable)) {
                            _tmpNumCoachesAvailable = null;
                        } else {
                            _tmpNumCoachesAvailable = _cursor.getInt(_cursorIndexOfNumCoachesAvailable);
                        }
                        final Integer _tmpNumCoachesActive;
                        if (_cursor.isNull(_cursorIndexOfNumCoachesActive)) {
                            _tmpNumCoachesActive = null;
                        } else {
                            _tmpNumCoachesActive = _cursor.getInt(_cursorIndexOfNumCoachesActive);
                        }
                        final Integer _tmpNumSessionsBookedToday;
                        if (_cursor.isNull(_cursorIndexOfNumSessionsBookedToday)) {
                            _tmpNumSessionsBookedToday = null;
                        } else {
                            _tmpNumSessionsBookedToday = _cursor.getInt(_cursorIndexOfNumSessionsBookedToday);
                        }
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfCoachThumbnail)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfCoachThumbnail);
                        }
                        final List<String> _tmpCoachThumbnail = converters.stringListFromJson(_tmp_6);
                        // Constructor order matches the other readers and the insert columns.
                        _item = new Game(_tmpGameKey,_tmpActive,_tmpLastUpdated,_tmpTotalCourses,_tmpCompletedCourses,_tmpName,_tmpImages,_tmpIsPro,_tmpGameId,_tmpInstaproOrder,_tmpSpecializations,_tmpPlatforms,_tmpRegions,_tmpNumCoachesOnline,_tmpNumCoachesAvailable,_tmpNumCoachesActive,_tmpNumSessionsBookedToday,_tmpCoachThumbnail);
                        _result.add(_item);
                    }
                    // Emits the full ranked list. An empty table or a filter nobody passes gives
                    // an empty list.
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

    /**
     * One-shot lookup by gameId. Returns the first matching row, or null when no row has this id.
     */
    @Override
    public Game getGameById(final long id) {
        // The query compares the integer gameId column with the long bound below.
        final String _sql = "SELECT * FROM games WHERE gameId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // Same blocking-call guard as the other one-shot queries.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfGameKey = CursorUtil.getColumnIndexOrThrow(_cursor, "gameKey");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
            final int _cursorIndexOfTotalCourses = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCourses");
            final int _cursorIndexOfCompletedCourses = CursorUtil.getColumnIndexOrThrow(_cursor, "completedCourses");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
            final int _cursorIndexOfIsPro = CursorUtil.getColumnIndexOrThrow(_cursor, "isPro");
            final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
            final int _cursorIndexOfInstaproOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "instaproOrder");
            final int _cursorIndexOfSpecializations = CursorUtil.getColumnIndexOrThrow(_cursor, "specializations");
            final int _cursorIndexOfPlatforms = CursorUtil.getColumnIndexOrThrow(_cursor, "platforms");
            final int _cursorIndexOfRegions = CursorUtil.getColumnIndexOrThrow(_cursor, "regions");
            final int _cursorIndexOfNumCoachesOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "numCoachesOnline");
            final int _cursorIndexOfNumCoachesAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "numCoachesAvailable");
            final int _cursorIndexOfNumCoachesActive = CursorUtil.getColumnIndexOrThrow(_cursor, "numCoachesActive");
            final int _cursorIndexOfNumSessionsBookedToday = CursorUtil.getColumnIndexOrThrow(_cursor, "numSessionsBookedToday");
            final int _cursorIndexOfCoachThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "coachThumbnail");
            final Game _result;
            // moveToFirst is false on an empty result, which leads to the null return below.
            if(_cursor.moveToFirst()) {
                final String _tmpGameKey;
                if (_cursor.isNull(_cursorIndexOfGameKey)) {
                    _tmpGameKey = null;
                } else {
                    _tmpGameKey = _cursor.getString(_cursorIndexOfGameKey);
                }
                final int _tmpActive;
                _tmpActive = _cursor.getInt(_cursorIndexOfActive);
                final int _tmpLastUpdated;
                _tmpLastUpdated = _cursor.getInt(_cursorIndexOfLastUpdated);
                final int _tmpTotalCourses;
                _tmpTotalCourses = _cursor.getInt(_cursorIndexOfTotalCourses);
                final int _tmpCompletedCourses;
                _tmpCompletedCourses = _cursor.getInt(_cursorIndexOfCompletedCourses);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfImages)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfImages);
                }
                final GameImages _tmpImages = converters.gameImagesFromJson(_tmp);
                final boolean _tmpIsPro;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsPro);
                _tmpIsPro = _tmp_2 != 0;
                final Long _tmpGameId;
                if (_cursor.isNull(_cursorIndexOfGameId)) {
                    _tmpGameId = null;
                } else {
                    _tmpGameId = _cursor.getLong(_cursorIndexOfGameId);
                }
                final Integer _tmpInstaproOrder;
                if (_cursor.isNull(_cursorIndexOfInstaproOrder)) {
                    _tmpInstaproOrder = null;
                } else {
                    _tmpInstaproOrder = _cursor.getInt(_cursorIndexOfInstaproOrder);
                }
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfSpecializations)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfSpecializations);
                }
                final List<String> _tmpSpecializations = converters.stringListFromJson(_tmp_3);
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfPlatforms)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfPlatforms);
                }
                final List<String> _tmpPlatforms = converters.stringListFromJson(_tmp_4);
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfRegions)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfRegions);
                }
                final List<String> _tmpRegions = converters.stringListFromJson(_tmp_5);
                final Integer _tmpNumCoachesOnline;
                if (_cursor.isNull(_cursorIndexOfNumCoachesOnline)) {
                    _tmpNumCoachesOnline = null;
                } else {
                    _tmpNumCoachesOnline = _cursor.getInt(_cursorIndexOfNumCoachesOnline);
                }
                final Integer _tmpNumCoachesAvailable;
                if (_cursor.isNull(_cursorIndexOfNumCoachesAvailable)) {
                    _tmpNumCoachesAvailable = null;
                } else {
                    _tmpNumCoachesAvailable = _cursor.getInt(_cursorIndexOfNumCoachesAvailable);
                }
                final Integer _tmpNumCoachesActive;
                if (_cursor.isNull(_cursorIndexOfNumCoachesActive)) {
                    _tmpNumCoachesActive = null;
                } else {
                    _tmpNumCoachesActive = _cursor.getInt(_cursorIndexOfNumCoachesActive);
                }
                final Integer _tmpNumSessionsBookedToday;
                if (_cursor.isNull(_cursorIndexOfNumSessionsBookedToday)) {
                    _tmpNumSessionsBookedToday = null;
                } else {
                    _tmpNumSessionsBookedToday = _cursor.getInt(_cursorIndexOfNumSessionsBookedToday);
                }
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfCoachThumbnail)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfCoachThumbnail);
                }
                final List<String> _tmpCoachThumbnail = converters.stringListFromJson(_tmp_6);
                // Only the first row is decoded. Any further rows with the same gameId are
                // ignored.
                _result = new Game(_tmpGameKey,_tmpActive,_tmpLastUpdated,_tmpTotalCourses,_tmpCompletedCourses,_tmpName,_tmpImages,_tmpIsPro,_tmpGameId,_tmpInstaproOrder,_tmpSpecializations,_tmpPlatforms,_tmpRegions,_tmpNumCoachesOnline,_tmpNumCoachesAvailable,_tmpNumCoachesActive,_tmpNumSessionsBookedToday,_tmpCoachThumbnail);
            } else {
                // No row matched the id, so the caller receives null rather than an exception.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor and the pooled statement are both freed in finally, so an exception while
            // decoding leaks neither.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * LiveData form of getGameById. It emits the game with this id, or null, and reruns after any
     * change to the games table, even a change to another row.
     */
    @Override
    public LiveData<Game> getLiveGameById(final long gameId) {
        final String _sql = "SELECT * FROM games WHERE gameId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, gameId);
        // Watches the whole games table, because the invalidation tracker works per table, not per
        // row.
        return database.getInvalidationTracker().createLiveData(new String[]{"games"}, false, new Callable<Game>() {
            @Override
            public Game call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfGameKey = CursorUtil.getColumnIndexOrThrow(_cursor, "gameKey");
                    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
                    final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
                    final int _cursorIndexOfTotalCourses = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCourses");
                    final int _cursorIndexOfCompletedCourses = CursorUtil.getColumnIndexOrThrow(_cursor, "completedCourses");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
                    final int _cursorIndexOfIsPro = CursorUtil.getColumnIndexOrThrow(_cursor, "isPro");
                    final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
                    final int _cursorIndexOfInstaproOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "instaproOrder");
                    final int _cursorIndexOfSpecializations = CursorUtil.getColumnIndexOrThrow(_cursor, "specializations");
                    final int _cursorIndexOfPlatforms = CursorUtil.getColumnIndexOrThrow(_cursor, "platforms");
                    final int _cursorIndexOfRegions = CursorUtil.getColumnIndexOrThrow(_cursor, "regions");
                    final int _cursorIndexOfNumCoachesOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "numCoachesOnline");
                    final int _cursorIndexOfNumCoachesAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "numCoachesAvailable");
                    final int _cursorIndexOfNumCoachesActive = CursorUtil.getColumnIndexOrThrow(_cursor, "numCoachesActive");
                    final int _cursorIndexOfNumSessionsBookedToday = CursorUtil.getColumnIndexOrThrow(_cursor, "numSessionsBookedToday");
                    final int _cursorIndexOfCoachThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "coachThumbnail");
                    final Game _result;
                    // An empty result on a refresh, for example after the row was replaced under a
                    // different id, emits null.
                    if (_cursor.moveToFirst()) {
                        final String _tmpGameKey;
                        if (_cursor.isNull(_cursorIndexOfGameKey)) {
                            _tmpGameKey = null;
                        } else {
                            _tmpGameKey = _cursor.getString(_cursorIndexOfGameKey);
                        }
                        final int _tmpActive;
                        _tmpActive = _cursor.getInt(_cursorIndexOfActive);
                        final int _tmpLastUpdated;
                        _tmpLastUpdated = _cursor.getInt(_cursorIndexOfLastUpdated);
                        final int _tmpTotalCourses;
                        _tmpTotalCourses = _cursor.getInt(_cursorIndexOfTotalCourses);
                        final int _tmpCompletedCourses;
                        _tmpCompletedCourses = _cursor.getInt(_cursorIndexOfCompletedCourses);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfImages)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfImages);
                        }
                        final GameImages _tmpImages = converters.gameImagesFromJson(_tmp);
                        final boolean _tmpIsPro;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsPro);
                        _tmpIsPro = _tmp_2 != 0;
                        final Long _tmpGameId;
                        if (_cursor.isNull(_cursorIndexOfGameId)) {
                            _tmpGameId = null;
                        } else {
                            _tmpGameId = _cursor.getLong(_cursorIndexOfGameId);
                        }
                        final Integer _tmpInstaproOrder;
                        if (_cursor.isNull(_cursorIndexOfInstaproOrder)) {
                            _tmpInstaproOrder = null;
                        } else {
                            _tmpInstaproOrder = _cursor.getInt(_cursorIndexOfInstaproOrder);
                        }
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfSpecializations)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfSpecializations);
                        }
                        final List<String> _tmpSpecializations = converters.stringListFromJson(_tmp_3);
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfPlatforms)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfPlatforms);
                        }
                        final List<String> _tmpPlatforms = converters.stringListFromJson(_tmp_4);
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfRegions)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfRegions);
                        }
                        final List<String> _tmpRegions = converters.stringListFromJson(_tmp_5);
                        final Integer _tmpNumCoachesOnline;
                        if (_cursor.isNull(_cursorIndexOfNumCoachesOnline)) {
                            _tmpNumCoachesOnline = null;
                        } else {
                            _tmpNumCoachesOnline = _cursor.getInt(_cursorIndexOfNumCoachesOnline);
                        }
                        final Integer _tmpNumCoachesAvailable;
                        if (_cursor.isNull(_cursorIndexOfNumCoachesAvailable)) {
                            _tmpNumCoachesAvailable = null;
                        } else {
                            _tmpNumCoachesAvailable = _cursor.getInt(_cursorIndexOfNumCoachesAvailable);
                        }
                        final Integer _tmpNumCoachesActive;
                        if (_cursor.isNull(_cursorIndexOfNumCoachesActive)) {
                            _tmpNumCoachesActive = null;
                        } else {
                            _tmpNumCoachesActive = _cursor.getInt(_cursorIndexOfNumCoachesActive);
                        }
                        final Integer _tmpNumSessionsBookedToday;
                        if (_cursor.isNull(_cursorIndexOfNumSessionsBookedToday)) {
                            _tmpNumSessionsBookedToday = null;
                        } else {
                            _tmpNumSessionsBookedToday = _cursor.getInt(_cursorIndexOfNumSessionsBookedToday);
                        }
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfCoachThumbnail)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfCoachThumbnail);
                        }
                        final List<String> _tmpCoachThumbnail = converters.stringListFromJson(_tmp_6);
                        _result = new Game(_tmpGameKey,_tmpActive,_tmpLastUpdated,_tmpTotalCourses,_tmpCompletedCourses,_tmpName,_tmpImages,_tmpIsPro,_tmpGameId,_tmpInstaproOrder,_tmpSpecializations,_tmpPlatforms,_tmpRegions,_tmpNumCoachesOnline,_tmpNumCoachesAvailable,_tmpNumCoachesActive,_tmpNumSessionsBookedToday,_tmpCoachThumbnail);
                    } else {
                        // The LiveData emits null while no row has this gameId, and switches to
                        // the game once one is inserted.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Frees the statement bound to this gameId once the Callable is no longer
                // reachable.
                _statement.release();
            }
        });
    }

    /**
     * Writes one game through the insert-or-replace adapter inside its own transaction. When
     * called from updateGameRank, this transaction nests inside that method's transaction.
     */
    public void insertGame(final Game game) {
        // Same blocking-call guard as the queries, applied before the transaction starts.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The adapter binds the game with bind above and executes the insert once.
            insertionAdapter.insert(game);
            // Marks the write for commit. If insert threw, this line is skipped and endTransaction
            // rolls the write back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Writes the whole list in one transaction, so if any insert throws, none of the games are
     * kept. An empty list runs no insert.
     */
    public void insertGames(final List<Game> games) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Each game is bound and executed in turn. Two entries with clashing keys end with the
            // later one stored, because each replace removes the row before it.
            insertionAdapter.insert(games);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * One-shot lookup by gameKey; returns null when nothing matches. A null key binds NULL, and
     * gameKey = NULL is never true in SQL, so a null key returns null even if a row stores a NULL
     * key.
     */
    public Game findGameByKey(final String gameKey) {
        final String _sql = "SELECT * FROM games WHERE gameKey=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The null test keeps bindString from receiving null.
        if (gameKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, gameKey);
        }
        // updateGameRank calls this inside its own transaction with a plain beginTransaction,
        // which this guard accepts.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfGameKey = CursorUtil.getColumnIndexOrThrow(_cursor, "gameKey");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
            final int _cursorIndexOfTotalCourses = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCourses");
            final int _cursorIndexOfCompletedCourses = CursorUtil.getColumnIndexOrThrow(_cursor, "completedCourses");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
            final int _cursorIndexOfIsPro = CursorUtil.getColumnIndexOrThrow(_cursor, "isPro");
            final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
            final int _cursorIndexOfInstaproOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "instaproOrder");
            final int _cursorIndexOfSpecializations = CursorUtil.getColumnIndexOrThrow(_cursor, "specializations");
            final int _cursorIndexOfPlatforms = CursorUtil.getColumnIndexOrThrow(_cursor, "platforms");
            final int _cursorIndexOfRegions = CursorUtil.getColumnIndexOrThrow(_cursor, "regions");
            final int _cursorIndexOfNumCoachesOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "numCoachesOnline");
            final int _cursorIndexOfNumCoachesAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "numCoachesAvailable");
            final int _cursorIndexOfNumCoachesActive = CursorUtil.getColumnIndexOrThrow(_cursor, "numCoachesActive");
            final int _cursorIndexOfNumSessionsBookedToday = CursorUtil.getColumnIndexOrThrow(_cursor, "numSessionsBookedToday");
            final int _cursorIndexOfCoachThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "coachThumbnail");
            final Game _result;
            // Only the first matching row is decoded into the result.
            if (_cursor.moveToFirst()) {
                final String _tmpGameKey;
                if (_cursor.isNull(_cursorIndexOfGameKey)) {
                    _tmpGameKey = null;
                } else {
                    _tmpGameKey = _cursor.getString(_cursorIndexOfGameKey);
                }
                final int _tmpActive;
                _tmpActive = _cursor.getInt(_cursorIndexOfActive);
                final int _tmpLastUpdated;
                _tmpLastUpdated = _cursor.getInt(_cursorIndexOfLastUpdated);
                final int _tmpTotalCourses;
                _tmpTotalCourses = _cursor.getInt(_cursorIndexOfTotalCourses);
                final int _tmpCompletedCourses;
                _tmpCompletedCourses = _cursor.getInt(_cursorIndexOfCompletedCourses);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfImages)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfImages);
                }
                final GameImages _tmpImages = converters.gameImagesFromJson(_tmp);
                final boolean _tmpIsPro;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsPro);
                _tmpIsPro = _tmp_2 != 0;
                final Long _tmpGameId;
                if (_cursor.isNull(_cursorIndexOfGameId)) {
                    _tmpGameId = null;
                } else {
                    _tmpGameId = _cursor.getLong(_cursorIndexOfGameId);
                }
                final Integer _tmpInstaproOrder;
                if (_cursor.isNull(_cursorIndexOfInstaproOrder)) {
                    _tmpInstaproOrder = null;
                } else {
                    _tmpInstaproOrder = _cursor.getInt(_cursorIndexOfInstaproOrder);
                }
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfSpecializations)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfSpecializations);
                }
                final List<String> _tmpSpecializations = converters.stringListFromJson(_tmp_3);
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfPlatforms)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfPlatforms);
                }
                final List<String> _tmpPlatforms = converters.stringListFromJson(_tmp_4);
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfRegions)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfRegions);
                }
                final List<String> _tmpRegions = converters.stringListFromJson(_tmp_5);
                final Integer _tmpNumCoachesOnline;
                if (_cursor.isNull(_cursorIndexOfNumCoachesOnline)) {
                    _tmpNumCoachesOnline = null;
                } else {
                    _tmpNumCoachesOnline = _cursor.getInt(_cursorIndexOfNumCoachesOnline);
                }
                final Integer _tmpNumCoachesAvailable;
                if (_cursor.isNull(_cursorIndexOfNumCoachesAvailable)) {
                    _tmpNumCoachesAvailable = null;
                } else {
                    _tmpNumCoachesAvailable = _cursor.getInt(_cursorIndexOfNumCoachesAvailable);
                }
                final Integer _tmpNumCoachesActive;
                if (_cursor.isNull(_cursorIndexOfNumCoachesActive)) {
                    _tmpNumCoachesActive = null;
                } else {
                    _tmpNumCoachesActive = _cursor.getInt(_cursorIndexOfNumCoachesActive);
                }
                final Integer _tmpNumSessionsBookedToday;
                if (_cursor.isNull(_cursorIndexOfNumSessionsBookedToday)) {
                    _tmpNumSessionsBookedToday = null;
                } else {
                    _tmpNumSessionsBookedToday = _cursor.getInt(_cursorIndexOfNumSessionsBookedToday);
                }
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfCoachThumbnail)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfCoachThumbnail);
                }
                final List<String> _tmpCoachThumbnail = converters.stringListFromJson(_tmp_6);
                _result = new Game(_tmpGameKey,_tmpActive,_tmpLastUpdated,_tmpTotalCourses,_tmpCompletedCourses,_tmpName,_tmpImages,_tmpIsPro,_tmpGameId,_tmpInstaproOrder,_tmpSpecializations,_tmpPlatforms,_tmpRegions,_tmpNumCoachesOnline,_tmpNumCoachesAvailable,_tmpNumCoachesActive,_tmpNumSessionsBookedToday,_tmpCoachThumbnail);
            } else {
                // The key is not in the table. updateGameRank relies on this null to skip the
                // update.
                _result = null;
            }
            return _result;
        } finally {
            // Both the cursor and the statement are released, because this query is never rerun.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns one more than the largest lastUpdated stored; with stored values 3, 8 and 5 the
     * result is 9. An aggregate with no GROUP BY returns exactly one row. On an empty table MAX is
     * NULL, NULL + 1 stays NULL, and the int read from it depends on how the cursor treats NULL.
     */
    public int getNextLastUpdated() {
        // The + 1 is done in SQL, so the caller receives the next value directly rather than the
        // current maximum.
        final String _sql = "SELECT MAX(lastUpdated) + 1 as maxLastUpdated FROM games";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            // The aggregate yields one row, so moveToFirst moves onto it whenever the query runs.
            if (_cursor.moveToFirst()) {
                // Column 0 is the only column, maxLastUpdated, and it is read by position rather
                // than by name.
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            // The statement takes no arguments but is still returned to the pool after each call.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Paging form of getLiveGamesFiltered: same filter and order, delivered page by page.
     */
    @Override
    public DataSource.Factory<Integer, Game> getGamesPagedSource(final boolean isPro) {
        // Uses the same SQL as getLiveGamesFiltered, so a paged list and the LiveData list for one
        // flag agree on order.
        final String _sql = "SELECT * FROM games WHERE isPro =? ORDER BY instaproOrder ASC, gameId ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, isPro ? 1 : 0);
        // The statement is bound once here and shared by every data source this factory creates.
        return new DataSource.Factory<Integer, Game>() {
            @Override
            public DataSource create() {
                // Creates a new GameRowMapper on each create call, because the paging library asks
                // the factory for a fresh source after the previous one is invalidated. It
                // receives this DAO, the database, the bound statement and the table name games.
                return new GameRowMapper(GameDaoImpl.this, database, _statement, false, true, "games");
            }
        };
    }

    // The helpers in AppExtensionsKt reach the queries above under this name.

    public Game getGame(final String gameKey) {
        // Returns exactly what findGameByKey returns for any key, including null for an unknown or
        // null key. It opens no transaction of its own.
        return findGameByKey(gameKey);
    }
}

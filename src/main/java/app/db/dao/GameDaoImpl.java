package app.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.viewmodel.R$id;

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
 * Maps Game objects to rows of the games table. Every reader rebuilds a Game from all 18 columns
 * in the same order as the insert statement, and every write replaces whole rows.
 */
public final class GameDaoImpl implements GameDao {
    public final m.x.p database;

    /**
     * One holder per DAO instance. It is shared by the insertion adapter when binding and by every
     * reader when rebuilding images and the string-list columns.
     */
    public final GameConverterHolder converters = new GameConverterHolder();

    /**
     * Created once in the constructor and reused by insertGame and insertGames, the only two
     * methods in this class that write rows directly.
     */
    public final m.x.j<Game> insertionAdapter;

    public GameDaoImpl(final m.x.p database) {
        this.database = database;
        // Field initialisers run before the constructor body, so converters is already set when
        // this adapter is created.
        this.insertionAdapter = new m.x.j<Game>(database) {
            @Override
            public String b() {
                // With INSERT OR REPLACE, a row that clashes with a stored one on a primary key or
                // unique constraint replaces it instead of failing. Every field of the new row,
                // null or not, overwrites what was there. The 18 placeholders are bound by
                // position in d(). The column list, the bind indices 1 to 18, and the Game
                // constructor argument order in every reader must change together.
                return "INSERT OR REPLACE INTO `games` (`gameKey`,`active`,`lastUpdated`,`totalCourses`,`completedCourses`,`name`,`images`,`isPro`,`gameId`,`instaproOrder`,`specializations`,`platforms`,`regions`,`numCoachesOnline`,`numCoachesAvailable`,`numCoachesActive`,`numSessionsBookedToday`,`coachThumbnail`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void d(final m.a0.a.f stmt, final Game value) {
                // Bind indices follow the column list: gameKey is 1 and coachThumbnail is 18.
                if (value.gameKey == null) {
                    stmt.m0(1);
                } else {
                    stmt.o(1, value.gameKey);
                }
                // These four columns are never bound as NULL, and the readers take them with
                // getInt without an isNull check.
                stmt.P(2, value.active);
                stmt.P(3, value.lastUpdated);
                stmt.P(4, value.totalCourses);
                stmt.P(5, value.completedCourses);
                if (value.name == null) {
                    stmt.m0(6);
                } else {
                    stmt.o(6, value.name);
                }
                // Images are stored as JSON; a serialization failure stores NULL
                String tmp = null;
                // A null images field skips serialization and also ends up as NULL in column 7.
                if (value.images != null) {
                    try {
                        tmp = ((b.p.a.r_2) converters.gameImagesAdapter.getValue()).toJson(value.images);
                    } catch (Exception ignored) {
                    }
                }
                if (tmp == null) {
                    stmt.m0(7);
                } else {
                    stmt.o(7, tmp);
                }
                // Stored as 1 or 0. The readers turn any nonzero stored value back into true.
                final int tmp_2 = value.isPro ? 1 : 0;
                stmt.P(8, tmp_2);
                if (value.gameId == null) {
                    stmt.m0(9);
                } else {
                    stmt.P(9, value.gameId);
                }
                if (value.instaproOrder == null) {
                    stmt.m0(10);
                } else {
                    stmt.P(10, value.instaproOrder);
                }
                // specializations, platforms, regions and coachThumbnail share this conversion and
                // are read back through stringListFromJson, so both directions must agree on the
                // stored format.
                final String tmp_3 = converters.stringListToJson(value.specializations);
                if (tmp_3 == null) {
                    stmt.m0(11);
                } else {
                    stmt.o(11, tmp_3);
                }
                final String tmp_4 = converters.stringListToJson(value.platforms);
                if (tmp_4 == null) {
                    stmt.m0(12);
                } else {
                    stmt.o(12, tmp_4);
                }
                final String tmp_5 = converters.stringListToJson(value.regions);
                if (tmp_5 == null) {
                    stmt.m0(13);
                } else {
                    stmt.o(13, tmp_5);
                }
                if (value.numCoachesOnline == null) {
                    stmt.m0(14);
                } else {
                    stmt.P(14, value.numCoachesOnline);
                }
                if (value.numCoachesAvailable == null) {
                    stmt.m0(15);
                } else {
                    stmt.P(15, value.numCoachesAvailable);
                }
                if (value.numCoachesActive == null) {
                    stmt.m0(16);
                } else {
                    stmt.P(16, value.numCoachesActive);
                }
                if (value.numSessionsBookedToday == null) {
                    stmt.m0(17);
                } else {
                    stmt.P(17, value.numSessionsBookedToday);
                }
                final String tmp_6 = converters.stringListToJson(value.coachThumbnail);
                if (tmp_6 == null) {
                    stmt.m0(18);
                } else {
                    stmt.o(18, tmp_6);
                }
            }
        };
    }

    /**
     * Reads the full row, changes only active and lastUpdated, and writes it back through the
     * INSERT OR REPLACE adapter, so every other column keeps its stored value. A key that matches
     * no row, including a null key, writes nothing. Lookup, new timestamp and write all run
     * between c() and h(). h() runs even if one of them throws, and p() is reached only after
     * insertGame returns.
     */
    @Override
    public void updateGameRank(final int rank, final String gameKey) {
        database.c();
        try {
            final Game game = findGameByKey(gameKey);
            if (game != null) {
                game.active = rank;
                // Move the game past every other one in the recent order
                game.lastUpdated = getNextLastUpdated();
                // INSERT OR REPLACE rewrites the whole row, so the values just read by
                // findGameByKey are what keep the untouched columns intact. insertGame opens and
                // closes its own c()/h() pair inside this one.
                insertGame(game);
            }
            database.p();
        } finally {
            database.h();
        }
    }

    /**
     * Delegates to AppExtensionsKt.hasCapabilities with this DAO, between c() and h(), so every
     * DAO call the delegate makes falls inside this one pair. The result is returned only after
     * p(). If the delegate throws, p() is skipped and h() still runs.
     */
    @Override
    public boolean hasCapabilities(final Capabilities newCapabilities) {
        database.c();
        try {
            final boolean _result = AppExtensionsKt.hasCapabilities(this, newCapabilities);
            database.p();
            return _result;
        } finally {
            database.h();
        }
    }

    /**
     * Hands the whole response to AppExtensionsKt between c() and h(). If the delegate throws
     * partway, p() is skipped for everything it did.
     */
    @Override
    public void insertGameResponse(final GameResponse gameResponse) {
        database.c();
        try {
            AppExtensionsKt.insertGameResponse(this, gameResponse);
            database.p();
        } finally {
            database.h();
        }
    }

    /**
     * Same c()/p()/h() pattern as insertGameResponse, for a list of InstaproGame items.
     */
    @Override
    public void insertInstaproGames(final List<InstaproGame> instaproGameList) {
        database.c();
        try {
            AppExtensionsKt.insertInstaproGames(this, instaproGameList);
            database.p();
        } finally {
            database.h();
        }
    }

    /**
     * Same c()/p()/h() pattern, for a list of GameResource items.
     */
    @Override
    public void insertGameResources(final List<GameResource> gameResourceList) {
        database.c();
        try {
            AppExtensionsKt.insertGameResources(this, gameResourceList);
            database.p();
        } finally {
            database.h();
        }
    }

    /**
     * Same c()/p()/h() pattern. The delegate receives the key and the result unchanged.
     */
    @Override
    public void updateCoachResult(final String gameKey, final CoachResult coachResult) {
        database.c();
        try {
            AppExtensionsKt.updateCoachResult(this, gameKey, coachResult);
            database.p();
        } finally {
            database.h();
        }
    }

    /**
     * Returns games with the given isPro flag, ordered by instaproOrder and then gameId. In
     * ascending order SQLite places NULL before every value, so games without an instaproOrder
     * come first. The query is identical to the one behind getGamesPagedSource.
     */
    @Override
    public LiveData<List<Game>> getLiveGamesFiltered(final boolean isPro) {
        final String _sql = "SELECT * FROM games WHERE isPro =? ORDER BY instaproOrder ASC, gameId ASC";
        final m.x.t_2 _statement = m.x.t_2.c(_sql, 1);
        int _argIndex = 1;
        _statement.P(_argIndex, isPro ? 1 : 0);
        // isPro is bound once, above, and call() never rebinds or releases the statement. Every
        // run of call() therefore uses the flag passed to this method, and the statement is
        // released only in finalize().
        return database.e.b(new String[]{"games"}, false, new Callable<List<Game>>() {
            @Override
            public List<Game> call() {
                final Cursor _cursor = m.x.b0.b_2.b(database, _statement, false, null);
                try {
                    final int _cursorIndexOfGameKey = R$id.l(_cursor, "gameKey");
                    final int _cursorIndexOfActive = R$id.l(_cursor, "active");
                    final int _cursorIndexOfLastUpdated = R$id.l(_cursor, "lastUpdated");
                    final int _cursorIndexOfTotalCourses = R$id.l(_cursor, "totalCourses");
                    final int _cursorIndexOfCompletedCourses = R$id.l(_cursor, "completedCourses");
                    final int _cursorIndexOfName = R$id.l(_cursor, "name");
                    final int _cursorIndexOfImages = R$id.l(_cursor, "images");
                    final int _cursorIndexOfIsPro = R$id.l(_cursor, "isPro");
                    final int _cursorIndexOfGameId = R$id.l(_cursor, "gameId");
                    final int _cursorIndexOfInstaproOrder = R$id.l(_cursor, "instaproOrder");
                    final int _cursorIndexOfSpecializations = R$id.l(_cursor, "specializations");
                    final int _cursorIndexOfPlatforms = R$id.l(_cursor, "platforms");
                    final int _cursorIndexOfRegions = R$id.l(_cursor, "regions");
                    final int _cursorIndexOfNumCoachesOnline = R$id.l(_cursor, "numCoachesOnline");
                    final int _cursorIndexOfNumCoachesAvailable = R$id.l(_cursor, "numCoachesAvailable");
                    final int _cursorIndexOfNumCoachesActive = R$id.l(_cursor, "numCoachesActive");
                    final int _cursorIndexOfNumSessionsBookedToday = R$id.l(_cursor, "numSessionsBookedToday");
                    final int _cursorIndexOfCoachThumbnail = R$id.l(_cursor, "coachThumbnail");
                    // The list is sized from the row count. With no matching rows the loop body
                    // never runs, and an empty list, not null, is returned.
                    final List<Game> _result = new ArrayList<Game>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Game _item;
                        final String _tmpGameKey;
                        // Each nullable column is tested with isNull before it is read. Only
                        // active, lastUpdated, totalCourses and completedCourses are read without
                        // that test.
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
                        // images holds the JSON written by the adapter, and a NULL column passes
                        // null into gameImagesFromJson.
                        final GameImages _tmpImages = converters.gameImagesFromJson(_tmp);
                        final boolean _tmpIsPro;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsPro);
                        // Any nonzero value counts as pro, not only 1.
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
                        // Argument order follows the insert column list. Swapping two arguments of
                        // the same type, such as two of the four coach counts, still compiles but
                        // puts the values in the wrong fields.
                        _item = new Game(_tmpGameKey,_tmpActive,_tmpLastUpdated,_tmpTotalCourses,_tmpCompletedCourses,_tmpName,_tmpImages,_tmpIsPro,_tmpGameId,_tmpInstaproOrder,_tmpSpecializations,_tmpPlatforms,_tmpRegions,_tmpNumCoachesOnline,_tmpNumCoachesAvailable,_tmpNumCoachesActive,_tmpNumSessionsBookedToday,_tmpCoachThumbnail);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed after every run of call(). The statement stays open for
                    // later runs.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The statement is released here rather than in call(), so it stays usable for
                // every run of call().
                _statement.f();
            }
        });
    }

    /**
     * Blocking variant with a substring match on name for the given isPro flag, ordered like
     * getLiveGamesFiltered.
     */
    @Override
    public List<Game> getGamesByFilter(final boolean isPro, final String gameName) {
        // '%' || NULL || '%' evaluates to NULL, and LIKE NULL matches no row, so a null gameName
        // yields an empty list. Rows whose name is NULL never match. By default SQLite LIKE
        // ignores case for ASCII letters.
        final String _sql = "SELECT * FROM games WHERE isPro =? AND name LIKE '%' || ?|| '%' ORDER BY instaproOrder ASC, gameId ASC";
        final m.x.t_2 _statement = m.x.t_2.c(_sql, 2);
        int _argIndex = 1;
        _statement.P(_argIndex, isPro ? 1 : 0);
        _argIndex = 2;
        if (gameName == null) {
            _statement.m0(_argIndex);
        } else {
            _statement.o(_argIndex, gameName);
        }
        database.b();
        final Cursor _cursor = m.x.b0.b_2.b(database, _statement, false, null);
        try {
            final int _cursorIndexOfGameKey = R$id.l(_cursor, "gameKey");
            final int _cursorIndexOfActive = R$id.l(_cursor, "active");
            final int _cursorIndexOfLastUpdated = R$id.l(_cursor, "lastUpdated");
            final int _cursorIndexOfTotalCourses = R$id.l(_cursor, "totalCourses");
            final int _cursorIndexOfCompletedCourses = R$id.l(_cursor, "completedCourses");
            final int _cursorIndexOfName = R$id.l(_cursor, "name");
            final int _cursorIndexOfImages = R$id.l(_cursor, "images");
            final int _cursorIndexOfIsPro = R$id.l(_cursor, "isPro");
            final int _cursorIndexOfGameId = R$id.l(_cursor, "gameId");
            final int _cursorIndexOfInstaproOrder = R$id.l(_cursor, "instaproOrder");
            final int _cursorIndexOfSpecializations = R$id.l(_cursor, "specializations");
            final int _cursorIndexOfPlatforms = R$id.l(_cursor, "platforms");
            final int _cursorIndexOfRegions = R$id.l(_cursor, "regions");
            final int _cursorIndexOfNumCoachesOnline = R$id.l(_cursor, "numCoachesOnline");
            final int _cursorIndexOfNumCoachesAvailable = R$id.l(_cursor, "numCoachesAvailable");
            final int _cursorIndexOfNumCoachesActive = R$id.l(_cursor, "numCoachesActive");
            final int _cursorIndexOfNumSessionsBookedToday = R$id.l(_cursor, "numSessionsBookedToday");
            final int _cursorIndexOfCoachThumbnail = R$id.l(_cursor, "coachThumbnail");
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
                _item = new Game(_tmpGameKey,_tmpActive,_tmpLastUpdated,_tmpTotalCourses,_tmpCompletedCourses,_tmpName,_tmpImages,_tmpIsPro,_tmpGameId,_tmpInstaproOrder,_tmpSpecializations,_tmpPlatforms,_tmpRegions,_tmpNumCoachesOnline,_tmpNumCoachesAvailable,_tmpNumCoachesActive,_tmpNumSessionsBookedToday,_tmpCoachThumbnail);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // This statement serves a single query, so it is released together with the cursor,
            // unlike the LiveData queries.
            _statement.f();
        }
    }

    /**
     * Returns at most five games with the given isPro flag: highest active first, then most recent
     * lastUpdated, then lowest gameId. Because updateGameRank moves lastUpdated past every row,
     * the game it touched last wins any tie on active. With active values 2, 2 and 1, the more
     * recently updated of the two games at 2 comes first.
     */
    @Override
    public LiveData<List<Game>> getLiveGamesByVisibility(final boolean isPro) {
        final String _sql = "SELECT * FROM games WHERE isPro =? ORDER BY active DESC, lastUpdated DESC, gameId ASC LIMIT 5";
        final m.x.t_2 _statement = m.x.t_2.c(_sql, 1);
        int _argIndex = 1;
        _statement.P(_argIndex, isPro ? 1 : 0);
        return database.e.b(new String[]{"games"}, false, new Callable<List<Game>>() {
            @Override
            public List<Game> call() {
                final Cursor _cursor = m.x.b0.b_2.b(database, _statement, false, null);
                try {
                    final int _cursorIndexOfGameKey = R$id.l(_cursor, "gameKey");
                    final int _cursorIndexOfActive = R$id.l(_cursor, "active");
                    final int _cursorIndexOfLastUpdated = R$id.l(_cursor, "lastUpdated");
                    final int _cursorIndexOfTotalCourses = R$id.l(_cursor, "totalCourses");
                    final int _cursorIndexOfCompletedCourses = R$id.l(_cursor, "completedCourses");
                    final int _cursorIndexOfName = R$id.l(_cursor, "name");
                    final int _cursorIndexOfImages = R$id.l(_cursor, "images");
                    final int _cursorIndexOfIsPro = R$id.l(_cursor, "isPro");
                    final int _cursorIndexOfGameId = R$id.l(_cursor, "gameId");
                    final int _cursorIndexOfInstaproOrder = R$id.l(_cursor, "instaproOrder");
                    final int _cursorIndexOfSpecializations = R$id.l(_cursor, "specializations");
                    final int _cursorIndexOfPlatforms = R$id.l(_cursor, "platforms");
                    final int _cursorIndexOfRegions = R$id.l(_cursor, "regions");
                    final int _cursorIndexOfNumCoachesOnline = R$id.l(_cursor, "numCoachesOnline");
                    final int _cursorIndexOfNumCoachesAvailable = R$id.l(_cursor, "numCoachesAvailable");
                    final int _cursorIndexOfNumCoachesActive = R$id.l(_cursor, "numCoachesActive");
                    final int _cursorIndexOfNumSessionsBookedToday = R$id.l(_cursor, "numSessionsBookedToday");
                    final int _cursorIndexOfCoachThumbnail = R$id.l(_cursor, "coachThumbnail");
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
                        _item = new Game(_tmpGameKey,_tmpActive,_tmpLastUpdated,_tmpTotalCourses,_tmpCompletedCourses,_tmpName,_tmpImages,_tmpIsPro,_tmpGameId,_tmpInstaproOrder,_tmpSpecializations,_tmpPlatforms,_tmpRegions,_tmpNumCoachesOnline,_tmpNumCoachesAvailable,_tmpNumCoachesActive,_tmpNumSessionsBookedToday,_tmpCoachThumbnail);
                        _result.add(_item);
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

    /**
     * Returns the top game over both isPro values among those whose totalCourses is strictly
     * greater than minCourses. A minCourses of 0 keeps games with at least one course. Emits null
     * when no game qualifies.
     */
    @Override
    public LiveData<Game> getLiveGameByPosition(final int minCourses) {
        // Same WHERE and ORDER BY as getLiveGamesByLimit, so this single row is that list's first
        // element unless rows tie on active, lastUpdated and gameId together.
        final String _sql = "SELECT * FROM games WHERE totalCourses > ? ORDER BY active DESC, lastUpdated DESC, gameId ASC LIMIT 1";
        final m.x.t_2 _statement = m.x.t_2.c(_sql, 1);
        int _argIndex = 1;
        _statement.P(_argIndex, minCourses);
        return database.e.b(new String[]{"games"}, false, new Callable<Game>() {
            @Override
            public Game call() {
                final Cursor _cursor = m.x.b0.b_2.b(database, _statement, false, null);
                try {
                    final int _cursorIndexOfGameKey = R$id.l(_cursor, "gameKey");
                    final int _cursorIndexOfActive = R$id.l(_cursor, "active");
                    final int _cursorIndexOfLastUpdated = R$id.l(_cursor, "lastUpdated");
                    final int _cursorIndexOfTotalCourses = R$id.l(_cursor, "totalCourses");
                    final int _cursorIndexOfCompletedCourses = R$id.l(_cursor, "completedCourses");
                    final int _cursorIndexOfName = R$id.l(_cursor, "name");
                    final int _cursorIndexOfImages = R$id.l(_cursor, "images");
                    final int _cursorIndexOfIsPro = R$id.l(_cursor, "isPro");
                    final int _cursorIndexOfGameId = R$id.l(_cursor, "gameId");
                    final int _cursorIndexOfInstaproOrder = R$id.l(_cursor, "instaproOrder");
                    final int _cursorIndexOfSpecializations = R$id.l(_cursor, "specializations");
                    final int _cursorIndexOfPlatforms = R$id.l(_cursor, "platforms");
                    final int _cursorIndexOfRegions = R$id.l(_cursor, "regions");
                    final int _cursorIndexOfNumCoachesOnline = R$id.l(_cursor, "numCoachesOnline");
                    final int _cursorIndexOfNumCoachesAvailable = R$id.l(_cursor, "numCoachesAvailable");
                    final int _cursorIndexOfNumCoachesActive = R$id.l(_cursor, "numCoachesActive");
                    final int _cursorIndexOfNumSessionsBookedToday = R$id.l(_cursor, "numSessionsBookedToday");
                    final int _cursorIndexOfCoachThumbnail = R$id.l(_cursor, "coachThumbnail");
                    final Game _result;
                    // With LIMIT 1 at most one row comes back. No row gives a null result, not an
                    // exception.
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

    /**
     * The query has no LIMIT clause. Every game with totalCourses strictly greater than minCourses
     * is returned, ordered by active DESC, lastUpdated DESC, gameId ASC, over both isPro values.
     */
    @Override
    public LiveData<List<Game>> getLiveGamesByLimit(final int minCourses) {
        final String _sql = "SELECT * FROM games WHERE totalCourses > ? ORDER BY active DESC, lastUpdated DESC, gameId ASC";
        final m.x.t_2 _statement = m.x.t_2.c(_sql, 1);
        int _argIndex = 1;
        _statement.P(_argIndex, minCourses);
        return database.e.b(new String[]{"games"}, false, new Callable<List<Game>>() {
            @Override
            public List<Game> call() {
                final Cursor _cursor = m.x.b0.b_2.b(database, _statement, false, null);
                try {
                    final int _cursorIndexOfGameKey = R$id.l(_cursor, "gameKey");
                    final int _cursorIndexOfActive = R$id.l(_cursor, "active");
                    final int _cursorIndexOfLastUpdated = R$id.l(_cursor, "lastUpdated");
                    final int _cursorIndexOfTotalCourses = R$id.l(_cursor, "totalCourses");
                    final int _cursorIndexOfCompletedCourses = R$id.l(_cursor, "completedCourses");
                    final int _cursorIndexOfName = R$id.l(_cursor, "name");
                    final int _cursorIndexOfImages = R$id.l(_cursor, "images");
                    final int _cursorIndexOfIsPro = R$id.l(_cursor, "isPro");
                    final int _cursorIndexOfGameId = R$id.l(_cursor, "gameId");
                    final int _cursorIndexOfInstaproOrder = R$id.l(_cursor, "instaproOrder");
                    final int _cursorIndexOfSpecializations = R$id.l(_cursor, "specializations");
                    final int _cursorIndexOfPlatforms = R$id.l(_cursor, "platforms");
                    final int _cursorIndexOfRegions = R$id.l(_cursor, "regions");
                    final int _cursorIndexOfNumCoachesOnline = R$id.l(_cursor, "numCoachesOnline");
                    final int _cursorIndexOfNumCoachesAvailable = R$id.l(_cursor, "numCoachesAvailable");
                    final int _cursorIndexOfNumCoachesActive = R$id.l(_cursor, "numCoachesActive");
                    final int _cursorIndexOfNumSessionsBookedToday = R$id.l(_cursor, "numSessionsBookedToday");
                    final int _cursorIndexOfCoachThumbnail = R$id.l(_cursor, "coachThumbnail");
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
                        _item = new Game(_tmpGameKey,_tmpActive,_tmpLastUpdated,_tmpTotalCourses,_tmpCompletedCourses,_tmpName,_tmpImages,_tmpIsPro,_tmpGameId,_tmpInstaproOrder,_tmpSpecializations,_tmpPlatforms,_tmpRegions,_tmpNumCoachesOnline,_tmpNumCoachesAvailable,_tmpNumCoachesActive,_tmpNumSessionsBookedToday,_tmpCoachThumbnail);
                        _result.add(_item);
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

    /**
     * Returns the row whose gameId equals id, or null when none matches. The query has no ORDER
     * BY, so if several rows shared a gameId, which one is returned is not fixed.
     */
    @Override
    public Game getGameById(final long id) {
        final String _sql = "SELECT * FROM games WHERE gameId=?";
        final m.x.t_2 _statement = m.x.t_2.c(_sql, 1);
        int _argIndex = 1;
        _statement.P(_argIndex, id);
        database.b();
        final Cursor _cursor = m.x.b0.b_2.b(database, _statement, false, null);
        try {
            final int _cursorIndexOfGameKey = R$id.l(_cursor, "gameKey");
            final int _cursorIndexOfActive = R$id.l(_cursor, "active");
            final int _cursorIndexOfLastUpdated = R$id.l(_cursor, "lastUpdated");
            final int _cursorIndexOfTotalCourses = R$id.l(_cursor, "totalCourses");
            final int _cursorIndexOfCompletedCourses = R$id.l(_cursor, "completedCourses");
            final int _cursorIndexOfName = R$id.l(_cursor, "name");
            final int _cursorIndexOfImages = R$id.l(_cursor, "images");
            final int _cursorIndexOfIsPro = R$id.l(_cursor, "isPro");
            final int _cursorIndexOfGameId = R$id.l(_cursor, "gameId");
            final int _cursorIndexOfInstaproOrder = R$id.l(_cursor, "instaproOrder");
            final int _cursorIndexOfSpecializations = R$id.l(_cursor, "specializations");
            final int _cursorIndexOfPlatforms = R$id.l(_cursor, "platforms");
            final int _cursorIndexOfRegions = R$id.l(_cursor, "regions");
            final int _cursorIndexOfNumCoachesOnline = R$id.l(_cursor, "numCoachesOnline");
            final int _cursorIndexOfNumCoachesAvailable = R$id.l(_cursor, "numCoachesAvailable");
            final int _cursorIndexOfNumCoachesActive = R$id.l(_cursor, "numCoachesActive");
            final int _cursorIndexOfNumSessionsBookedToday = R$id.l(_cursor, "numSessionsBookedToday");
            final int _cursorIndexOfCoachThumbnail = R$id.l(_cursor, "coachThumbnail");
            final Game _result;
            // Only the first row is read, and any further rows are ignored.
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
                _result = new Game(_tmpGameKey,_tmpActive,_tmpLastUpdated,_tmpTotalCourses,_tmpCompletedCourses,_tmpName,_tmpImages,_tmpIsPro,_tmpGameId,_tmpInstaproOrder,_tmpSpecializations,_tmpPlatforms,_tmpRegions,_tmpNumCoachesOnline,_tmpNumCoachesAvailable,_tmpNumCoachesActive,_tmpNumSessionsBookedToday,_tmpCoachThumbnail);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // The statement is used once, so it is released along with the cursor.
            _statement.f();
        }
    }

    /**
     * LiveData form of getGameById. It emits null while no row has this gameId, and the statement
     * stays bound to the id given here until finalize().
     */
    @Override
    public LiveData<Game> getLiveGameById(final long gameId) {
        final String _sql = "SELECT * FROM games WHERE gameId=?";
        final m.x.t_2 _statement = m.x.t_2.c(_sql, 1);
        int _argIndex = 1;
        _statement.P(_argIndex, gameId);
        return database.e.b(new String[]{"games"}, false, new Callable<Game>() {
            @Override
            public Game call() {
                final Cursor _cursor = m.x.b0.b_2.b(database, _statement, false, null);
                try {
                    final int _cursorIndexOfGameKey = R$id.l(_cursor, "gameKey");
                    final int _cursorIndexOfActive = R$id.l(_cursor, "active");
                    final int _cursorIndexOfLastUpdated = R$id.l(_cursor, "lastUpdated");
                    final int _cursorIndexOfTotalCourses = R$id.l(_cursor, "totalCourses");
                    final int _cursorIndexOfCompletedCourses = R$id.l(_cursor, "completedCourses");
                    final int _cursorIndexOfName = R$id.l(_cursor, "name");
                    final int _cursorIndexOfImages = R$id.l(_cursor, "images");
                    final int _cursorIndexOfIsPro = R$id.l(_cursor, "isPro");
                    final int _cursorIndexOfGameId = R$id.l(_cursor, "gameId");
                    final int _cursorIndexOfInstaproOrder = R$id.l(_cursor, "instaproOrder");
                    final int _cursorIndexOfSpecializations = R$id.l(_cursor, "specializations");
                    final int _cursorIndexOfPlatforms = R$id.l(_cursor, "platforms");
                    final int _cursorIndexOfRegions = R$id.l(_cursor, "regions");
                    final int _cursorIndexOfNumCoachesOnline = R$id.l(_cursor, "numCoachesOnline");
                    final int _cursorIndexOfNumCoachesAvailable = R$id.l(_cursor, "numCoachesAvailable");
                    final int _cursorIndexOfNumCoachesActive = R$id.l(_cursor, "numCoachesActive");
                    final int _cursorIndexOfNumSessionsBookedToday = R$id.l(_cursor, "numSessionsBookedToday");
                    final int _cursorIndexOfCoachThumbnail = R$id.l(_cursor, "coachThumbnail");
                    final Game _result;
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

    /**
     * Writes one game with INSERT OR REPLACE between c() and h(). p() is reached only if the
     * adapter call returns. updateGameRank calls this from inside its own c()/h() pair.
     */
    public void insertGame(final Game game) {
        database.b();
        database.c();
        try {
            insertionAdapter.f(game);
            database.p();
        } finally {
            database.h();
        }
    }

    /**
     * Writes the whole list between one c()/h() pair. An exception partway through skips p() for
     * the entire list, not just the failing element.
     */
    public void insertGames(final List<Game> games) {
        database.b();
        database.c();
        try {
            insertionAdapter.e(games);
            database.p();
        } finally {
            database.h();
        }
    }

    /**
     * Returns the first row whose gameKey equals the argument, or null. A null key is bound as
     * NULL, and gameKey = NULL is never true in SQL, so a null key always gives null back, even
     * when rows with a NULL gameKey exist.
     */
    public Game findGameByKey(final String gameKey) {
        final String _sql = "SELECT * FROM games WHERE gameKey=?";
        final m.x.t_2 _statement = m.x.t_2.c(_sql, 1);
        int _argIndex = 1;
        if (gameKey == null) {
            _statement.m0(_argIndex);
        } else {
            _statement.o(_argIndex, gameKey);
        }
        database.b();
        final Cursor _cursor = m.x.b0.b_2.b(database, _statement, false, null);
        try {
            final int _cursorIndexOfGameKey = R$id.l(_cursor, "gameKey");
            final int _cursorIndexOfActive = R$id.l(_cursor, "active");
            final int _cursorIndexOfLastUpdated = R$id.l(_cursor, "lastUpdated");
            final int _cursorIndexOfTotalCourses = R$id.l(_cursor, "totalCourses");
            final int _cursorIndexOfCompletedCourses = R$id.l(_cursor, "completedCourses");
            final int _cursorIndexOfName = R$id.l(_cursor, "name");
            final int _cursorIndexOfImages = R$id.l(_cursor, "images");
            final int _cursorIndexOfIsPro = R$id.l(_cursor, "isPro");
            final int _cursorIndexOfGameId = R$id.l(_cursor, "gameId");
            final int _cursorIndexOfInstaproOrder = R$id.l(_cursor, "instaproOrder");
            final int _cursorIndexOfSpecializations = R$id.l(_cursor, "specializations");
            final int _cursorIndexOfPlatforms = R$id.l(_cursor, "platforms");
            final int _cursorIndexOfRegions = R$id.l(_cursor, "regions");
            final int _cursorIndexOfNumCoachesOnline = R$id.l(_cursor, "numCoachesOnline");
            final int _cursorIndexOfNumCoachesAvailable = R$id.l(_cursor, "numCoachesAvailable");
            final int _cursorIndexOfNumCoachesActive = R$id.l(_cursor, "numCoachesActive");
            final int _cursorIndexOfNumSessionsBookedToday = R$id.l(_cursor, "numSessionsBookedToday");
            final int _cursorIndexOfCoachThumbnail = R$id.l(_cursor, "coachThumbnail");
            final Game _result;
            // Only the first matching row is turned into a Game.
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
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.f();
        }
    }

    /**
     * Returns one more than the largest lastUpdated in the whole table, across both isPro groups.
     * A row stored with this value sorts ahead of every other row in any ordering that uses
     * lastUpdated DESC, once earlier sort keys are equal.
     */
    public int getNextLastUpdated() {
        // An aggregate without GROUP BY always yields exactly one row, even when games is empty,
        // so moveToFirst succeeds for this query. On an empty table MAX is NULL and NULL + 1 stays
        // NULL, so the value read below then comes from a NULL column. With stored lastUpdated
        // values 3, 7 and 5 the query yields 8.
        final String _sql = "SELECT MAX(lastUpdated) + 1 as maxLastUpdated FROM games";
        final m.x.t_2 _statement = m.x.t_2.c(_sql, 0);
        database.b();
        final Cursor _cursor = m.x.b0.b_2.b(database, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                // Column 0 is maxLastUpdated, the only column in this result.
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.f();
        }
    }

    /**
     * Same filter and order as getLiveGamesFiltered. isPro is bound once when the factory is
     * built, so every source it creates uses that value.
     */
    @Override
    public m.a.s_2.b_2<Integer, Game> getGamesPagedSource(final boolean isPro) {
        final String _sql = "SELECT * FROM games WHERE isPro =? ORDER BY instaproOrder ASC, gameId ASC";
        final m.x.t_2 _statement = m.x.t_2.c(_sql, 1);
        int _argIndex = 1;
        _statement.P(_argIndex, isPro ? 1 : 0);
        return new m.a.s_2.b_2<Integer, Game>() {
            @Override
            public m.a.s_2 c() {
                // Each call of c() builds a new GameRowMapper over the one shared, already bound
                // statement.
                return new GameRowMapper(this, database, _statement, false, true, "games");
            }
        };
    }
}

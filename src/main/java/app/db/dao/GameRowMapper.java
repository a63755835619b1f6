/*
 * Turns each page of a Room paged query over games into Game objects. The LimitOffsetDataSource
 * base runs the query with a limit and an offset for each page and hands that page's cursor to
 * convertRows. convertRows resolves all eighteen column indices by name once, then walks the rows
 * and builds one Game per row. Five text columns go through the parent DAO's converters: images
 * becomes GameImages, and four others become string lists. The parent reference is state shared
 * across every page.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

import com.prireren.proguides.db.Game;
import com.prireren.proguides.networking.response.GameImages;

import java.util.ArrayList;
import java.util.List;

// Converts each cursor row of the games query into a Game entity.
public class GameRowMapper extends LimitOffsetDataSource<Game> {
  /**
   * convertRows reads this object's converters field for every row, so it must be non-null before
   * the first page is converted.
   */
  public final GameDaoImpl parent;

  /**
   * The database, the query, both flags and the table names go straight to the base class. Room
   * watches the named tables and invalidates this source when any of them changes.
   */
  public GameRowMapper(GameDaoImpl parent, RoomDatabase __db, RoomSQLiteQuery _statement,
      boolean _resultSetConvertSupport, boolean _columnIndexSupport, final String... _tables) {
    super(__db, _statement, _resultSetConvertSupport, _columnIndexSupport, _tables);
    this.parent = parent;
  }

  @Override
  public List<Game> convertRows(Cursor cursor) {
    // Indices are looked up once per page rather than once per row. getColumnIndexOrThrow throws
    // IllegalArgumentException if the result lacks a column, so a query that drops or renames one
    // fails here on every page.
    final int _cursorIndexOfGameKey = CursorUtil.getColumnIndexOrThrow(cursor, "gameKey");
    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(cursor, "active");
    final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
    final int _cursorIndexOfTotalCourses = CursorUtil.getColumnIndexOrThrow(cursor, "totalCourses");
    final int _cursorIndexOfCompletedCourses = CursorUtil.getColumnIndexOrThrow(cursor, "completedCourses");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(cursor, "images");
    final int _cursorIndexOfIsPro = CursorUtil.getColumnIndexOrThrow(cursor, "isPro");
    final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(cursor, "gameId");
    final int _cursorIndexOfInstaproOrder = CursorUtil.getColumnIndexOrThrow(cursor, "instaproOrder");
    final int _cursorIndexOfSpecializations = CursorUtil.getColumnIndexOrThrow(cursor, "specializations");
    final int _cursorIndexOfPlatforms = CursorUtil.getColumnIndexOrThrow(cursor, "platforms");
    final int _cursorIndexOfRegions = CursorUtil.getColumnIndexOrThrow(cursor, "regions");
    final int _cursorIndexOfNumCoachesOnline = CursorUtil.getColumnIndexOrThrow(cursor, "numCoachesOnline");
    final int _cursorIndexOfNumCoachesAvailable = CursorUtil.getColumnIndexOrThrow(cursor, "numCoachesAvailable");
    final int _cursorIndexOfNumCoachesActive = CursorUtil.getColumnIndexOrThrow(cursor, "numCoachesActive");
    final int _cursorIndexOfNumSessionsBookedToday = CursorUtil.getColumnIndexOrThrow(cursor, "numSessionsBookedToday");
    final int _cursorIndexOfCoachThumbnail = CursorUtil.getColumnIndexOrThrow(cursor, "coachThumbnail");
    // Presized to the page's row count so the list doesn't grow while it is filled.
    final List<Game> _result = new ArrayList<Game>(cursor.getCount());
    // Starts from the cursor's current position and reads every row, which assumes the cursor
    // arrives before its first row. An empty page returns an empty list.
    while (cursor.moveToNext()) {
      final Game _item;
      final String _tmpGameKey;
      // Text and boxed columns check isNull first, so SQL NULL becomes Java null explicitly.
      if (cursor.isNull(_cursorIndexOfGameKey)) {
        _tmpGameKey = null;
      } else {
        _tmpGameKey = cursor.getString(_cursorIndexOfGameKey);
      }
      final int _tmpActive;
      // active, lastUpdated, totalCourses and completedCourses are held in int locals with no null
      // check, so unlike the boxed columns they can never come out as null.
      _tmpActive = cursor.getInt(_cursorIndexOfActive);
      final int _tmpLastUpdated;
      _tmpLastUpdated = cursor.getInt(_cursorIndexOfLastUpdated);
      final int _tmpTotalCourses;
      _tmpTotalCourses = cursor.getInt(_cursorIndexOfTotalCourses);
      final int _tmpCompletedCourses;
      _tmpCompletedCourses = cursor.getInt(_cursorIndexOfCompletedCourses);
      final String _tmpName;
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfImages)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfImages);
      }
      final GameImages _tmpImages;
      // The converter receives the raw string, which may be null, so its handling of null decides
      // what images a Game gets in that case.
      _tmpImages = parent.converters.toGameImages(_tmp);
      final boolean _tmpIsPro;
      final int _tmp_1;
      // Stored as an integer where any non-zero value counts as true: 1 or 2 give true, and only 0
      // gives false.
      _tmp_1 = cursor.getInt(_cursorIndexOfIsPro);
      _tmpIsPro = _tmp_1 != 0;
      final Long _tmpGameId;
      if (cursor.isNull(_cursorIndexOfGameId)) {
        _tmpGameId = null;
      } else {
        // Read as a 64-bit long and boxed, so ids beyond the int range survive and NULL stays
        // null.
        _tmpGameId = cursor.getLong(_cursorIndexOfGameId);
      }
      final Integer _tmpInstaproOrder;
      if (cursor.isNull(_cursorIndexOfInstaproOrder)) {
        _tmpInstaproOrder = null;
      } else {
        _tmpInstaproOrder = cursor.getInt(_cursorIndexOfInstaproOrder);
      }
      final String _tmp_2;
      if (cursor.isNull(_cursorIndexOfSpecializations)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(_cursorIndexOfSpecializations);
      }
      final List<String> _tmpSpecializations;
      // The same toStringList converter decodes specializations, platforms, regions and
      // coachThumbnail, so all four columns share one stored format.
      _tmpSpecializations = parent.converters.toStringList(_tmp_2);
      final String _tmp_3;
      if (cursor.isNull(_cursorIndexOfPlatforms)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getString(_cursorIndexOfPlatforms);
      }
      final List<String> _tmpPlatforms;
      _tmpPlatforms = parent.converters.toStringList(_tmp_3);
      final String _tmp_4;
      if (cursor.isNull(_cursorIndexOfRegions)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getString(_cursorIndexOfRegions);
      }
      final List<String> _tmpRegions;
      _tmpRegions = parent.converters.toStringList(_tmp_4);
      final Integer _tmpNumCoachesOnline;
      if (cursor.isNull(_cursorIndexOfNumCoachesOnline)) {
        _tmpNumCoachesOnline = null;
      } else {
        _tmpNumCoachesOnline = cursor.getInt(_cursorIndexOfNumCoachesOnline);
      }
      final Integer _tmpNumCoachesAvailable;
      if (cursor.isNull(_cursorIndexOfNumCoachesAvailable)) {
        _tmpNumCoachesAvailable = null;
      } else {
        _tmpNumCoachesAvailable = cursor.getInt(_cursorIndexOfNumCoachesAvailable);
      }
      final Integer _tmpNumCoachesActive;
      if (cursor.isNull(_cursorIndexOfNumCoachesActive)) {
        _tmpNumCoachesActive = null;
      } else {
        _tmpNumCoachesActive = cursor.getInt(_cursorIndexOfNumCoachesActive);
      }
      final Integer _tmpNumSessionsBookedToday;
      if (cursor.isNull(_cursorIndexOfNumSessionsBookedToday)) {
        _tmpNumSessionsBookedToday = null;
      } else {
        _tmpNumSessionsBookedToday = cursor.getInt(_cursorIndexOfNumSessionsBookedToday);
      }
      final String _tmp_5;
      if (cursor.isNull(_cursorIndexOfCoachThumbnail)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getString(_cursorIndexOfCoachThumbnail);
      }
      final List<String> _tmpCoachThumbnail;
      _tmpCoachThumbnail = parent.converters.toStringList(_tmp_5);
      // Arguments are positional and must follow Game's constructor order exactly. Neighbours
      // share types, such as the four ints after gameKey, the three adjacent string lists and the
      // four Integer counts, so a misordered edit still compiles.
      _item = new Game(_tmpGameKey,_tmpActive,_tmpLastUpdated,_tmpTotalCourses,_tmpCompletedCourses,_tmpName,_tmpImages,_tmpIsPro,_tmpGameId,_tmpInstaproOrder,_tmpSpecializations,_tmpPlatforms,_tmpRegions,_tmpNumCoachesOnline,_tmpNumCoachesAvailable,_tmpNumCoachesActive,_tmpNumSessionsBookedToday,_tmpCoachThumbnail);
      _result.add(_item);
    }
    return _result;
  }
}

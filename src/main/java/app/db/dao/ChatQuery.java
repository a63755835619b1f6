/*
 * Maps each row of a paged chat-message query onto a Chat object. Room's LimitOffsetDataSource
 * runs the wrapped query one LIMIT/OFFSET page at a time and passes each page's cursor to
 * convertRows. convertRows looks up the ten column indices once, then builds one Chat per row in
 * cursor order. The dao reference is held so that rows can reach its converters for the
 * contactInfo column. The tableNames passed to the base class decide which table changes
 * invalidate the source.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

import com.prireren.proguides.networking.response.CoachContactInfo;
import com.prireren.proguides.networking.websocket.Chat;

import java.util.ArrayList;
import java.util.List;


public class ChatQuery extends LimitOffsetDataSource<Chat> {
  /**
   * Kept for dao.converters, which convertRows dereferences on every row, so it must not be null.
   */
  public final ChatDaoImpl dao;

  public ChatQuery(ChatDaoImpl dao, RoomDatabase database, RoomSQLiteQuery sqLiteQuery, boolean inTransaction, boolean
      initAndFinalizeSqlQueries, String... tableNames) {
    super(database, sqLiteQuery, inTransaction, initAndFinalizeSqlQueries, tableNames);
    this.dao = dao;
  }

  @Override
  public List<Chat> convertRows(Cursor cursor) {
    // Indices are resolved by name once per page. If the query's projection lacks any of these
    // columns, getColumnIndexOrThrow throws before any row is read.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(cursor, "conversation_id");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
    final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(cursor, "body");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
    final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(cursor, "token");
    final int _cursorIndexOfContactInfo = CursorUtil.getColumnIndexOrThrow(cursor, "contactInfo");
    final int _cursorIndexOfIsDelivered = CursorUtil.getColumnIndexOrThrow(cursor, "isDelivered");
    final int _cursorIndexOfBookingId = CursorUtil.getColumnIndexOrThrow(cursor, "bookingId");
    // Presized to the page's row count. moveToNext walks forward from the cursor's current
    // position, so a fresh cursor yields every row in query order.
    final List<Chat> _result = new ArrayList<Chat>(cursor.getCount());
    while(cursor.moveToNext()) {
      final Chat _item;
      final Long _tmpId;
      // Each nullable column is checked with isNull first, so SQL NULL becomes a Java null instead
      // of whatever a bare getLong or getString returns for NULL.
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getLong(_cursorIndexOfId);
      }
      final Long _tmpConversationId;
      if (cursor.isNull(_cursorIndexOfConversationId)) {
        _tmpConversationId = null;
      } else {
        _tmpConversationId = cursor.getLong(_cursorIndexOfConversationId);
      }
      final Long _tmpUserId;
      if (cursor.isNull(_cursorIndexOfUserId)) {
        _tmpUserId = null;
      } else {
        _tmpUserId = cursor.getLong(_cursorIndexOfUserId);
      }
      final String _tmpBody;
      if (cursor.isNull(_cursorIndexOfBody)) {
        _tmpBody = null;
      } else {
        _tmpBody = cursor.getString(_cursorIndexOfBody);
      }
      final String _tmpType;
      if (cursor.isNull(_cursorIndexOfType)) {
        _tmpType = null;
      } else {
        _tmpType = cursor.getString(_cursorIndexOfType);
      }
      final String _tmpCreatedAt;
      if (cursor.isNull(_cursorIndexOfCreatedAt)) {
        _tmpCreatedAt = null;
      } else {
        _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
      }
      final String _tmpToken;
      if (cursor.isNull(_cursorIndexOfToken)) {
        _tmpToken = null;
      } else {
        _tmpToken = cursor.getString(_cursorIndexOfToken);
      }
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfContactInfo)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfContactInfo);
      }
      // contactInfo is stored as text and decoded through dao.converters. A null column is
      // passed in as null.
      final CoachContactInfo _tmpContactInfo =
          dao.converters.coachContactInfoFromJson(_tmp);
      final Boolean _tmpIsDelivered;
      final Integer _tmp_1;
      // isDelivered is stored as an integer. NULL stays null, 0 becomes false, and any other value
      // becomes true, so a stored 1, or even 2, reads as delivered.
      if (cursor.isNull(_cursorIndexOfIsDelivered)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getInt(_cursorIndexOfIsDelivered);
      }
      if (_tmp_1 == null) {
        _tmpIsDelivered = null;
      } else {
        _tmpIsDelivered = _tmp_1 != 0;
      }
      final Long _tmpBookingId;
      if (cursor.isNull(_cursorIndexOfBookingId)) {
        _tmpBookingId = null;
      } else {
        _tmpBookingId = cursor.getLong(_cursorIndexOfBookingId);
      }
      // Arguments must follow the Chat constructor's parameter order, which here matches the
      // column order above. Reordering either side would swap same-typed fields such as the three
      // Long ids without any error.
      _item = new Chat(_tmpId,_tmpConversationId,_tmpUserId,_tmpBody,_tmpType,_tmpCreatedAt,_tmpToken,_tmpContactInfo,_tmpIsDelivered,_tmpBookingId);
      _result.add(_item);
    }
    return _result;
  }
}

/*
 * Converts each row of a paged conversation-list query into a ChatThread, including that thread's
 * most recent message, which is held in last_-prefixed columns of the same row. Room's
 * LimitOffsetDataSource passes one page's cursor at a time to convertRows, which resolves
 * twenty-two column indices once. For each row it reads the thread's own columns and decodes users
 * through dao.converters. It then rebuilds the embedded Chat from the last_ columns unless every
 * one of them is NULL.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

import com.prireren.proguides.networking.response.CoachContactInfo;
import com.prireren.proguides.networking.websocket.Chat;
import com.prireren.proguides.networking.websocket.ChatThread;
import com.prireren.proguides.networking.websocket.ConversationUser;

import java.util.ArrayList;
import java.util.List;


public class ChatThreadQuery extends LimitOffsetDataSource<ChatThread> {
  /**
   * Needed for dao.converters, which decodes both the users list and the last message's
   * contactInfo.
   */
  public final ChatDaoImpl dao;

  public ChatThreadQuery(ChatDaoImpl dao, RoomDatabase database, RoomSQLiteQuery sqLiteQuery,
      boolean inTransaction, boolean initAndFinalizeSqlQueries, String... tableNames) {
    super(database, sqLiteQuery, inTransaction, initAndFinalizeSqlQueries, tableNames);
    this.dao = dao;
  }

  @Override
  public List<ChatThread> convertRows(Cursor cursor) {
    // A missing column makes getColumnIndexOrThrow throw here. The SELECT feeding this source must
    // therefore expose the embedded message's columns with the last_ prefix, such as last_body and
    // last_isDelivered.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(cursor, "key");
    final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(cursor, "last_message_id");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(cursor, "active");
    final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(cursor, "users");
    final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(cursor, "unread_count");
    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
    final int _cursorIndexOfPgId = CursorUtil.getColumnIndexOrThrow(cursor, "pgId");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
    final int _cursorIndexOfStatusState = CursorUtil.getColumnIndexOrThrow(cursor, "statusState");
    final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(cursor, "page");
    final int _cursorIndexOfLastId = CursorUtil.getColumnIndexOrThrow(cursor, "last_id");
    final int _cursorIndexOfLastConversationId = CursorUtil.getColumnIndexOrThrow(cursor, "last_conversation_id");
    final int _cursorIndexOfLastUserId = CursorUtil.getColumnIndexOrThrow(cursor, "last_user_id");
    final int _cursorIndexOfLastBody = CursorUtil.getColumnIndexOrThrow(cursor, "last_body");
    final int _cursorIndexOfLastType = CursorUtil.getColumnIndexOrThrow(cursor, "last_type");
    final int _cursorIndexOfLastCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "last_created_at");
    final int _cursorIndexOfLastToken = CursorUtil.getColumnIndexOrThrow(cursor, "last_token");
    final int _cursorIndexOfLastContactInfo = CursorUtil.getColumnIndexOrThrow(cursor, "last_contactInfo");
    final int _cursorIndexOfLastIsDelivered = CursorUtil.getColumnIndexOrThrow(cursor, "last_isDelivered");
    final int _cursorIndexOfLastBookingId = CursorUtil.getColumnIndexOrThrow(cursor, "last_bookingId");
    // Presized to the page's row count; an empty page returns an empty list.
    final List<ChatThread> _result = new ArrayList<ChatThread>(cursor.getCount());
    while(cursor.moveToNext()) {
      final ChatThread _item;
      final long _tmpId;
      // id, active, unread_count and page are read as primitives with no isNull check. These
      // columns are expected to be non-null, and ChatThread receives plain long and int values for
      // them.
      _tmpId = cursor.getLong(_cursorIndexOfId);
      final String _tmpKey;
      if (cursor.isNull(_cursorIndexOfKey)) {
        _tmpKey = null;
      } else {
        _tmpKey = cursor.getString(_cursorIndexOfKey);
      }
      final Long _tmpLastMessageId;
      if (cursor.isNull(_cursorIndexOfLastMessageId)) {
        _tmpLastMessageId = null;
      } else {
        _tmpLastMessageId = cursor.getLong(_cursorIndexOfLastMessageId);
      }
      final String _tmpType;
      if (cursor.isNull(_cursorIndexOfType)) {
        _tmpType = null;
      } else {
        _tmpType = cursor.getString(_cursorIndexOfType);
      }
      final int _tmpActive;
      _tmpActive = cursor.getInt(_cursorIndexOfActive);
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfUsers)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfUsers);
      }
      // users is stored as a single text value and decoded into a list through
      // dao.converters. A null column is passed in as null.
      final List<ConversationUser> _tmpUsers =
          dao.converters.conversationUserListFromJson(_tmp);
      final int _tmpUnreadCount;
      _tmpUnreadCount = cursor.getInt(_cursorIndexOfUnreadCount);
      final String _tmpDisplayName;
      if (cursor.isNull(_cursorIndexOfDisplayName)) {
        _tmpDisplayName = null;
      } else {
        _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
      }
      final String _tmpPgId;
      if (cursor.isNull(_cursorIndexOfPgId)) {
        _tmpPgId = null;
      } else {
        _tmpPgId = cursor.getString(_cursorIndexOfPgId);
      }
      final String _tmpStatus;
      if (cursor.isNull(_cursorIndexOfStatus)) {
        _tmpStatus = null;
      } else {
        _tmpStatus = cursor.getString(_cursorIndexOfStatus);
      }
      final String _tmpStatusState;
      if (cursor.isNull(_cursorIndexOfStatusState)) {
        _tmpStatusState = null;
      } else {
        _tmpStatusState = cursor.getString(_cursorIndexOfStatusState);
      }
      final int _tmpPage;
      _tmpPage = cursor.getInt(_cursorIndexOfPage);
      // The embedded last message is absent only when all of its columns are null
      final Chat _tmpLastMessage;
      final boolean _tmp_1;
      // The null test short-circuits: each nested isNull runs only if the previous column was
      // NULL. For example, last_id NULL, last_conversation_id NULL and last_user_id 7 give false.
      // A Chat is then built with a null id and a null conversation id but user id 7.
      _tmp_1 = cursor.isNull(_cursorIndexOfLastId);
      // Starting at false means a non-null last_id skips the whole chain and always builds the
      // message.
      boolean _tmp_2 = false;
      if (_tmp_1) {
        _tmp_2 = cursor.isNull(_cursorIndexOfLastConversationId);
        if (_tmp_2) {
          _tmp_2 = cursor.isNull(_cursorIndexOfLastUserId);
          if (_tmp_2) {
            _tmp_2 = cursor.isNull(_cursorIndexOfLastBody);
            if (_tmp_2) {
              _tmp_2 = cursor.isNull(_cursorIndexOfLastType);
              if (_tmp_2) {
                _tmp_2 = cursor.isNull(_cursorIndexOfLastCreatedAt);
                if (_tmp_2) {
                  _tmp_2 = cursor.isNull(_cursorIndexOfLastToken);
                  if (_tmp_2) {
                    _tmp_2 = cursor.isNull(_cursorIndexOfLastContactInfo);
                    if (_tmp_2) {
                      _tmp_2 = cursor.isNull(_cursorIndexOfLastIsDelivered);
                      if (_tmp_2) {
                        _tmp_2 = cursor.isNull(_cursorIndexOfLastBookingId);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      if (_tmp_2) {
        _tmpLastMessage = null;
      } else {
        // The message's fields get the same null handling as a standalone Chat row, so single
        // fields can still be null even when the message itself is not.
        final Long _tmpLastId;
        if (cursor.isNull(_cursorIndexOfLastId)) {
          _tmpLastId = null;
        } else {
          _tmpLastId = cursor.getLong(_cursorIndexOfLastId);
        }
        final Long _tmpLastConversationId;
        if (cursor.isNull(_cursorIndexOfLastConversationId)) {
          _tmpLastConversationId = null;
        } else {
          _tmpLastConversationId = cursor.getLong(_cursorIndexOfLastConversationId);
        }
        final Long _tmpLastUserId;
        if (cursor.isNull(_cursorIndexOfLastUserId)) {
          _tmpLastUserId = null;
        } else {
          _tmpLastUserId = cursor.getLong(_cursorIndexOfLastUserId);
        }
        final String _tmpLastBody;
        if (cursor.isNull(_cursorIndexOfLastBody)) {
          _tmpLastBody = null;
        } else {
          _tmpLastBody = cursor.getString(_cursorIndexOfLastBody);
        }
        final String _tmpLastType;
        if (cursor.isNull(_cursorIndexOfLastType)) {
          _tmpLastType = null;
        } else {
          _tmpLastType = cursor.getString(_cursorIndexOfLastType);
        }
        final String _tmpLastCreatedAt;
        if (cursor.isNull(_cursorIndexOfLastCreatedAt)) {
          _tmpLastCreatedAt = null;
        } else {
          _tmpLastCreatedAt = cursor.getString(_cursorIndexOfLastCreatedAt);
        }
        final String _tmpLastToken;
        if (cursor.isNull(_cursorIndexOfLastToken)) {
          _tmpLastToken = null;
        } else {
          _tmpLastToken = cursor.getString(_cursorIndexOfLastToken);
        }
        final String _tmp_3;
        if (cursor.isNull(_cursorIndexOfLastContactInfo)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = cursor.getString(_cursorIndexOfLastContactInfo);
        }
        // The converter is called even when last_contactInfo is NULL, just as for a top-level
        // contactInfo column.
        final CoachContactInfo _tmpLastContactInfo =
            dao.converters.coachContactInfoFromJson(_tmp_3);
        final Boolean _tmpLastIsDelivered;
        final Integer _tmp_4;
        if (cursor.isNull(_cursorIndexOfLastIsDelivered)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = cursor.getInt(_cursorIndexOfLastIsDelivered);
        }
        // 0 maps to false, any non-zero integer to true, and NULL to null.
        if (_tmp_4 == null) {
          _tmpLastIsDelivered = null;
        } else {
          _tmpLastIsDelivered = _tmp_4 != 0;
        }
        final Long _tmpLastBookingId;
        if (cursor.isNull(_cursorIndexOfLastBookingId)) {
          _tmpLastBookingId = null;
        } else {
          _tmpLastBookingId = cursor.getLong(_cursorIndexOfLastBookingId);
        }
        _tmpLastMessage = new Chat(_tmpLastId,_tmpLastConversationId,_tmpLastUserId,_tmpLastBody,_tmpLastType,_tmpLastCreatedAt,_tmpLastToken,_tmpLastContactInfo,_tmpLastIsDelivered,_tmpLastBookingId);
      }
      // Argument order differs from column order here. lastMessage sits between active and users,
      // and users comes before unread_count. The values must line up with the ChatThread
      // constructor's parameters.
      _item = new ChatThread(_tmpId,_tmpKey,_tmpLastMessageId,_tmpType,_tmpActive,_tmpLastMessage,_tmpUsers,_tmpUnreadCount,_tmpDisplayName,_tmpPgId,_tmpStatus,_tmpStatusState,_tmpPage);
      _result.add(_item);
    }
    return _result;
  }
}

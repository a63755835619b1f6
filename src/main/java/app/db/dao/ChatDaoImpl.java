/*
 * Stores chat messages in the `chats` table and conversation threads in `chat_threads`, mapping
 * Java objects to and from their columns by hand. Direct writes go through two INSERT OR REPLACE
 * insertion adapters and six shared UPDATE or DELETE statements, each acquired, bound, executed
 * and then released. Reads acquire a pooled `RoomSQLiteQuery`, rebuild objects from a cursor and
 * release the query again. Thread reads rebuild the embedded last message from the `last_*`
 * columns and the users list from JSON through the shared `converters` field. Several public
 * methods run an `AppExtensionsKt` helper inside a transaction, and the wrappers at the end reach
 * those same queries under other names. `insertThreads` derives `displayName` and `pgId` before
 * saving, while `insertThreadsAsGiven` stores the objects as they are.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.paging.SuspendingPagingSourceFactory;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prireren.proguides.db.Coach;
import com.prireren.proguides.networking.response.CoachContactInfo;
import com.prireren.proguides.networking.response.CoachData;
import com.prireren.proguides.networking.response.scheduling.SessionBooked;
import com.prireren.proguides.networking.websocket.Chat;
import com.prireren.proguides.networking.websocket.ChatThread;
import com.prireren.proguides.networking.websocket.ConversationDisplay;
import com.prireren.proguides.networking.websocket.ConversationUser;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.extensions.AppExtensionsKt;
import app.network.api.Defaults;
import app.network.api.AuthState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Stores chat messages in `chats` and threads in `chat_threads`. Each thread row also holds a
 * flattened copy of its last message in the `last_*` columns. Every write method runs its work
 * after `__db.beginTransaction()`, calls `__db.setTransactionSuccessful()` only when that work returns normally, and calls `__db.endTransaction()` on
 * every path.
 */
public final class ChatDaoImpl implements ChatDao {
    /**
     * Every query, shared statement, insertion adapter, transaction and LiveData in this class is
     * built on this one database, so they are only valid against it.
     */
    public final RoomDatabase __db;
    /**
     * Binds the ten `chats` columns in the order of its INSERT column list, so a binding position
     * and its column name must always change together.
     */
    public final EntityInsertionAdapter<Chat> __insertionAdapterOfChat;
    /**
     * Writes 22 columns: the twelve thread fields first, then ten `last_*` columns flattened from
     * the embedded last message.
     */
    public final EntityInsertionAdapter<ChatThread> __insertionAdapterOfChatThread;
    /**
     * One converter instance is shared by both adapters and by every read, turning `contactInfo`
     * and `users` into JSON text and back again.
     */
    public final ResponseCodec converters = new ResponseCodec();
    /**
     * Each shared statement compiles its SQL once and hands it out through `acquire()`. Every
     * caller binds arguments, executes and then calls `release()` so the next caller can reuse the
     * compiled statement.
     */
    public final SharedSQLiteStatement deleteAllThreadsStatement;
    public final SharedSQLiteStatement deleteChatsByBookingStatement;
    public final SharedSQLiteStatement deleteChatsByConversationStatement;
    public final SharedSQLiteStatement deleteChatsByTypeStatement;
    public final SharedSQLiteStatement updateChatIdStatement;
    public final SharedSQLiteStatement updateChatTypeStatement;

    /**
     * Only creates the adapters and statements; their SQL is compiled lazily on first `acquire()`,
     * so building this object does not touch the database.
     */
    public ChatDaoImpl(RoomDatabase db) {
        this.__db = db;
        this.__insertionAdapterOfChat = new EntityInsertionAdapter<Chat>(db) {
            @Override
            public void bind(SupportSQLiteStatement statement, Chat chat) {
                // Each nullable boxed field is bound as SQL NULL instead of being unboxed, which
                // would throw; every column below follows the same pattern.
                if (chat.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, chat.getId().longValue());
                }
                if (chat.getConversation_id() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, chat.getConversation_id().longValue());
                }
                if (chat.getUser_id() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, chat.getUser_id().longValue());
                }
                if (chat.getBody() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, chat.getBody());
                }
                if (chat.getType() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, chat.getType());
                }
                if (chat.getCreated_at() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, chat.getCreated_at());
                }
                if (chat.getToken() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, chat.getToken());
                }
                // The contact info is stored as JSON text, and a null result from the converter
                // leaves the column NULL.
                String json = ChatDaoImpl.this.converters.coachContactInfoToJson(chat.getContactInfo());
                if (json == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, json);
                }
                Boolean isDelivered = chat.isDelivered();
                // A `Boolean` keeps three states: TRUE is stored as 1, FALSE as 0 and null as
                // NULL. On reads any non-zero value turns back into true.
                Integer deliveredValue = isDelivered == null ? null : Integer.valueOf(isDelivered.booleanValue() ? 1 : 0);
                if (deliveredValue == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, deliveredValue.intValue());
                }
                if (chat.getBookingId() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, chat.getBookingId().longValue());
                }
            }

            @Override
            public String createQuery() {
                // With OR REPLACE, a row that conflicts on a key or unique constraint of `chats`
                // is deleted and the new row inserted, so saving the same message again overwrites
                // it instead of failing.
                return "INSERT OR REPLACE INTO `chats` (`id`,`conversation_id`,`user_id`,`body`,`type`,`created_at`,`token`,`contactInfo`,`isDelivered`,`bookingId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.__insertionAdapterOfChatThread = new EntityInsertionAdapter<ChatThread>(db) {
            @Override
            public void bind(SupportSQLiteStatement statement, ChatThread thread) {
                // `id`, `active`, `unread_count` and `page` are primitives in `ChatThread`, so
                // they are always bound and never NULL.
                statement.bindLong(1, thread.getId());
                if (thread.getKey() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, thread.getKey());
                }
                if (thread.getLast_message_id() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, thread.getLast_message_id().longValue());
                }
                if (thread.getType() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, thread.getType());
                }
                statement.bindLong(5, thread.getActive());
                ResponseCodec responseCodec = ChatDaoImpl.this.converters;
                List<ConversationUser> users = thread.getUsers();
                String usersJson;
                if (users == null) {
                    usersJson = null;
                } else {
                    // Any exception thrown while serializing is swallowed and `users` is stored as
                    // NULL, so the thread row is still written.
                    try {
                        usersJson = responseCodec.getConversationUserListAdapter().toJson(users);
                    } catch (Exception ignored) {
                        usersJson = null;
                    }
                }
                if (usersJson == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, usersJson);
                }
                statement.bindLong(7, thread.getUnread_count());
                if (thread.getDisplayName() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, thread.getDisplayName());
                }
                if (thread.getPgId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, thread.getPgId());
                }
                if (thread.getStatus() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, thread.getStatus());
                }
                if (thread.getStatusState() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, thread.getStatusState());
                }
                statement.bindLong(12, thread.getPage());
                Chat last_message = thread.getLast_message();
                // With no last message, all ten `last_*` columns are bound NULL and binding stops
                // early. Reads treat ten NULL columns as having no last message.
                if (last_message == null) {
                    statement.bindNull(13);
                    statement.bindNull(14);
                    statement.bindNull(15);
                    statement.bindNull(16);
                    statement.bindNull(17);
                    statement.bindNull(18);
                    statement.bindNull(19);
                    statement.bindNull(20);
                    statement.bindNull(21);
                    statement.bindNull(22);
                    return;
                }
                // Same per-field binding as the chats adapter, shifted by twelve positions: for
                // example, `body` is parameter 4 there and 16 here.
                if (last_message.getId() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, last_message.getId().longValue());
                }
                if (last_message.getConversation_id() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, last_message.getConversation_id().longValue());
                }
                if (last_message.getUser_id() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, last_message.getUser_id().longValue());
                }
                if (last_message.getBody() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, last_message.getBody());
                }
                if (last_message.getType() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, last_message.getType());
                }
                if (last_message.getCreated_at() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, last_message.getCreated_at());
                }
                if (last_message.getToken() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, last_message.getToken());
                }
                String json = ChatDaoImpl.this.converters.coachContactInfoToJson(last_message.getContactInfo());
                if (json == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, json);
                }
                Boolean isDelivered = last_message.isDelivered();
                Integer deliveredValue = isDelivered == null ? null : Integer.valueOf(isDelivered.booleanValue() ? 1 : 0);
                if (deliveredValue == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindLong(21, deliveredValue.intValue());
                }
                if (last_message.getBookingId() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindLong(22, last_message.getBookingId().longValue());
                }
            }

            @Override
            public String createQuery() {
                // The 22 placeholders must match the 22 positions bound above; adding a column
                // means adding a placeholder and a binding together.
                return "INSERT OR REPLACE INTO `chat_threads` (`id`,`key`,`last_message_id`,`type`,`active`,`users`,`unread_count`,`displayName`,`pgId`,`status`,`statusState`,`page`,`last_id`,`last_conversation_id`,`last_user_id`,`last_body`,`last_type`,`last_created_at`,`last_token`,`last_contactInfo`,`last_isDelivered`,`last_bookingId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deleteChatsByConversationStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // Keeps rows of the two excluded types. Under SQL three-valued logic a row whose
                // `type` is NULL is never deleted, and a NULL excluded type makes `type!=?`
                // unknown for every row, so nothing is deleted at all.
                return "DELETE FROM chats WHERE conversation_id =? AND type!=? AND type!=?";
            }
        };
        this.deleteChatsByBookingStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // Used by `saveChat` to drop the earlier chats linked to a booking before the
                // newer session message is inserted.
                return "DELETE FROM chats WHERE bookingId =?";
            }
        };
        new AtomicBoolean(false);
        this.deleteAllThreadsStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // Removes every thread row and leaves `chats` untouched.
                return "DELETE FROM chat_threads";
            }
        };
        this.deleteChatsByTypeStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // A NULL argument matches no row, because `type=NULL` is never true in SQL.
                return "DELETE FROM chats WHERE type=? OR type=?";
            }
        };
        this.updateChatIdStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // Gives every row carrying this token the new id and delivery flag. A NULL token
                // matches nothing.
                return "UPDATE chats SET id =?, isDelivered =? WHERE token = ?";
            }
        };
        this.updateChatTypeStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // Changes the type only of rows of that booking that still have the old type. For
                // example, booking 7 with old type X and new type Y changes just booking 7's X
                // rows, and a second identical call finds none left to change.
                return "UPDATE chats SET type =? WHERE bookingId = ? AND type =?";
            }
        };
    }

    @Override
    public void clearChats() {
        // This outer transaction encloses the one `deleteChatsByType` opens. With SQLite's nested
        // transactions on Android, nothing commits until this outer `endTransaction`, and an inner
        // failure rolls back the whole unit.
        this.__db.beginTransaction();
        try {
            // Only messages of these two types are removed and every other chat stays, the
            // opposite split from `deleteConversationChats`.
            deleteChatsByType("MESSAGE_TYPE_DISCORD", "MESSAGE_TYPE_SKYPE");
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void clearThreads() {
        this.__db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins and released only after
        // `endTransaction`, both here and in the catch path. Catching and rethrowing gives the
        // same order as the finally blocks used elsewhere.
        SupportSQLiteStatement stmt = this.deleteAllThreadsStatement.acquire();
        this.__db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } catch (Throwable th) {
            this.__db.endTransaction();
            this.deleteAllThreadsStatement.release(stmt);
            throw th;
        }
        this.__db.endTransaction();
        SharedSQLiteStatement statement = this.deleteAllThreadsStatement;
        statement.release(stmt);
    }

    public void deleteChatsByBooking(long bookingId) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.deleteChatsByBookingStatement.acquire();
        // Arguments are bound before `beginTransaction`, so binding happens on the acquired
        // statement outside any transaction.
        stmt.bindLong(1, bookingId);
        this.__db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            SharedSQLiteStatement statement = this.deleteChatsByBookingStatement;
            statement.release(stmt);
        }
    }

    /**
     * Deletes every chat whose type equals either argument, across all conversations. Passing the
     * same value twice simply matches one type.
     */
    public void deleteChatsByType(String type1, String type2) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.deleteChatsByTypeStatement.acquire();
        if (type1 == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, type1);
        }
        if (type2 == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, type2);
        }
        // If `executeUpdateDelete` throws, `setTransactionSuccessful` is skipped, so
        // `endTransaction` rolls the delete back before the statement is released and the error
        // rethrown.
        this.__db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } catch (Throwable th) {
            this.__db.endTransaction();
            this.deleteChatsByTypeStatement.release(stmt);
            throw th;
        }
        this.__db.endTransaction();
        SharedSQLiteStatement statement = this.deleteChatsByTypeStatement;
        statement.release(stmt);
    }

    /**
     * Deletes all chats of one conversation except the two given types; see the NULL rules on the
     * statement's SQL.
     */
    public void deleteConversationChats(long conversationId, String excludedType1, String excludedType2) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.deleteChatsByConversationStatement.acquire();
        // Parameter order follows the SQL: conversation id first, then the two excluded types.
        stmt.bindLong(1, conversationId);
        if (excludedType1 == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, excludedType1);
        }
        if (excludedType2 == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, excludedType2);
        }
        this.__db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            SharedSQLiteStatement statement = this.deleteChatsByConversationStatement;
            statement.release(stmt);
        }
    }

    /**
     * Same lookup and row mapping as `loadThread`; returns null when no thread has this id.
     */
    public ChatThread findThreadById(long threadId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM chat_threads WHERE id =?", 1);
        query.bindLong(1, threadId);
        this.__db.assertNotSuspendingTransaction();
        // `false` means the cursor is not copied into memory first, and no cancellation signal is
        // passed.
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        ChatThread thread;
        try {
            // Column indices are resolved by name before any row is read, so a missing column
            // throws here and the finally block still closes the cursor.
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int keyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "key");
            int lastMessageIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_message_id");
            int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int activeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "active");
            int usersColumn = CursorUtil.getColumnIndexOrThrow(cursor, "users");
            int unreadCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "unread_count");
            int displayNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
            int pgIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "pgId");
            int statusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int statusStateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "statusState");
            int pageColumn = CursorUtil.getColumnIndexOrThrow(cursor, "page");
            int lastIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_id");
            int lastConversationIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_conversation_id");
            int lastUserIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_user_id");
            int lastBodyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_body");
            int lastTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_type");
            int lastCreatedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_created_at");
            int lastTokenColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_token");
            int lastContactInfoColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_contactInfo");
            int lastIsDeliveredColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_isDelivered");
            int lastBookingIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_bookingId");
            // Only the first row is read, and an empty result gives null.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idColumn);
                String key = cursor.isNull(keyColumn) ? null : cursor.getString(keyColumn);
                Long lastMessageId = cursor.isNull(lastMessageIdColumn) ? null : Long.valueOf(cursor.getLong(lastMessageIdColumn));
                String type = cursor.isNull(typeColumn) ? null : cursor.getString(typeColumn);
                int active = cursor.getInt(activeColumn);
                String usersJson = cursor.isNull(usersColumn) ? null : cursor.getString(usersColumn);
                // The `users` text, or null for a NULL column, goes through the shared converter,
                // so what an absent list becomes is decided there.
                List<ConversationUser> users = this.converters.conversationUserListFromJson(usersJson);
                int unreadCount = cursor.getInt(unreadCountColumn);
                String displayName = cursor.isNull(displayNameColumn) ? null : cursor.getString(displayNameColumn);
                String pgId = cursor.isNull(pgIdColumn) ? null : cursor.getString(pgIdColumn);
                String status = cursor.isNull(statusColumn) ? null : cursor.getString(statusColumn);
                String statusState = cursor.isNull(statusStateColumn) ? null : cursor.getString(statusStateColumn);
                int page = cursor.getInt(pageColumn);
                Chat lastMessage;
                // A last message exists when at least one of the ten `last_*` columns is non-NULL,
                // which mirrors the binding that writes all ten as NULL for a null last message. A
                // stored message whose fields were all null therefore reads back as null.
                if (cursor.isNull(lastIdColumn) && cursor.isNull(lastConversationIdColumn) && cursor.isNull(lastUserIdColumn)
                        && cursor.isNull(lastBodyColumn) && cursor.isNull(lastTypeColumn) && cursor.isNull(lastCreatedAtColumn)
                        && cursor.isNull(lastTokenColumn) && cursor.isNull(lastContactInfoColumn)
                        && cursor.isNull(lastIsDeliveredColumn) && cursor.isNull(lastBookingIdColumn)) {
                    lastMessage = null;
                } else {
                    Long lastId = cursor.isNull(lastIdColumn) ? null : Long.valueOf(cursor.getLong(lastIdColumn));
                    Long lastConversationId = cursor.isNull(lastConversationIdColumn) ? null : Long.valueOf(cursor.getLong(lastConversationIdColumn));
                    Long lastUserId = cursor.isNull(lastUserIdColumn) ? null : Long.valueOf(cursor.getLong(lastUserIdColumn));
                    String lastBody = cursor.isNull(lastBodyColumn) ? null : cursor.getString(lastBodyColumn);
                    String lastType = cursor.isNull(lastTypeColumn) ? null : cursor.getString(lastTypeColumn);
                    String lastCreatedAt = cursor.isNull(lastCreatedAtColumn) ? null : cursor.getString(lastCreatedAtColumn);
                    String lastToken = cursor.isNull(lastTokenColumn) ? null : cursor.getString(lastTokenColumn);
                    String lastContactInfoJson = cursor.isNull(lastContactInfoColumn) ? null : cursor.getString(lastContactInfoColumn);
                    CoachContactInfo lastContactInfo = this.converters.coachContactInfoFromJson(lastContactInfoJson);
                    Integer deliveredValue = cursor.isNull(lastIsDeliveredColumn) ? null : Integer.valueOf(cursor.getInt(lastIsDeliveredColumn));
                    // Any non-zero stored value reads as true: 1 gives true, 0 gives false and
                    // NULL gives null.
                    Boolean lastIsDelivered = deliveredValue == null ? null : Boolean.valueOf(deliveredValue.intValue() != 0);
                    Long lastBookingId = cursor.isNull(lastBookingIdColumn) ? null : Long.valueOf(cursor.getLong(lastBookingIdColumn));
                    lastMessage = new Chat(lastId, lastConversationId, lastUserId, lastBody, lastType, lastCreatedAt, lastToken, lastContactInfo, lastIsDelivered, lastBookingId);
                }
                // `ChatThread`'s constructor takes the last message before the users list, unlike
                // the column order, so arguments must follow this order if fields are added.
                thread = new ChatThread(id, key, lastMessageId, type, active, lastMessage, users, unreadCount, displayName, pgId, status, statusState, page);
            } else {
                thread = null;
            }
        } finally {
            // The cursor is closed and the pooled query released on every path, including when a
            // column lookup throws.
            cursor.close();
            query.release();
        }
        return thread;
    }

    /**
     * Returns one less than the lowest stored chat id. For example, ids 5, -2 and 10 give MIN -2
     * and a result of -3, while a lowest id of 5 gives 4.
     */
    public long nextLocalChatId() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT MIN(id) - 1 as minId FROM chats", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // An aggregate query returns one row even on an empty table, so the 0L branch runs
            // only when the cursor has no row. On an empty table MIN(id) is NULL, and the result
            // is whatever `getLong` returns for a NULL column.
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public PagingSource<Integer, Chat> pagingSource(long conversationId) {
        // `created_at` is stored as text, so DESC orders by string comparison and puts newest
        // first only when the timestamp format sorts lexicographically.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM chats WHERE conversation_id =? ORDER BY created_at DESC", 1);
        query.bindLong(1, conversationId);
        // The `DataSource.Factory` is turned into a PagingSource factory and invoked once, so each
        // call returns one new PagingSource built on this single acquired query.
        return (PagingSource) ((SuspendingPagingSourceFactory) new DataSource.Factory<Integer, Chat>() {
            @Override
            public DataSource create() {
                // The table name `chats` is passed along with the query, together with the shared
                // database and this DAO.
                return new ChatQuery(ChatDaoImpl.this, ChatDaoImpl.this.__db, query, false, false, "chats");
            }
        }.asPagingSourceFactory()).invoke();
    }

    @Override
    public PagingSource<Integer, ChatThread> pagingThreadSource(long excludedLastMessageId) {
        // Threads with a NULL `last_message_id` are also left out, since `NULL != ?` is never
        // true. Threads with a NULL `last_created_at` come last under DESC, because SQLite sorts
        // NULL lowest.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM chat_threads WHERE last_message_id !=? ORDER BY last_created_at DESC", 1);
        query.bindLong(1, excludedLastMessageId);
        return (PagingSource) ((SuspendingPagingSourceFactory) new DataSource.Factory<Integer, ChatThread>() {
            @Override
            public DataSource create() {
                return new ChatThreadQuery(ChatDaoImpl.this, ChatDaoImpl.this.__db, query, false, false, "chat_threads");
            }
        }.asPagingSourceFactory()).invoke();
    }

    @Override
    public void updateMessage(String token, long messageId, String type) {
        this.__db.beginTransaction();
        try {
            // The helper runs inside this transaction, so its reads and writes commit together. If
            // it throws, `setTransactionSuccessful` is skipped and `endTransaction` rolls
            // everything back.
            AppExtensionsKt.sendMessage(this, token, messageId, type);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void addContactInfoMessage(long threadId, String key, String type, String status, String statusState) {
        this.__db.beginTransaction();
        try {
            // Same transaction wrapping as `updateMessage`: whatever the helper writes commits
            // only if it returns normally.
            AppExtensionsKt.sendSystemMessage(this, threadId, key, type, status, statusState);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insertConversationStatus(long threadId, Coach coach) {
        this.__db.beginTransaction();
        try {
            // Wrapped the same way, so a failure inside the helper leaves the thread as it was.
            AppExtensionsKt.updateCoachThread(this, threadId, coach);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * This saves through `insertThreadsAsGiven`, not `insertThreads`, so the coach's `pgId` set here is
     * kept instead of being re-derived from the users list. A missing `data`, `status` or
     * `statusState` is stored as "", not NULL. If no thread has this id, nothing is written.
     */
    @Override
    public void saveCoach(Coach coach, long threadId) {
        // `loadThread` runs outside any transaction here, so reading the thread and writing it
        // back are two separate database steps.
        ChatThread thread = loadThread(threadId);
        if (thread != null) {
            thread.setPgId(coach.pgId);
            CoachData data = coach.coachData;
            String statusState = "";
            String status;
            // For example, coach data with status "busy" and a null statusState stores status
            // "busy" and statusState "", and a null `coachData` gives "" for both.
            if (data == null || (status = data.status) == null) {
                status = "";
            }
            thread.setStatus(status);
            CoachData stateData = coach.coachData;
            if (stateData != null) {
                String state = stateData.statusState;
                if (state != null) {
                    statusState = state;
                }
            }
            thread.setStatusState(statusState);
            insertThreadsAsGiven(Collections.singletonList(thread));
        }
    }

    @Override
    public void insertCheckInMessage(long bookingId, String newType, String oldType) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.updateChatTypeStatement.acquire();
        // Parameters are bound in SQL order: new type, then booking id, then old type. A NULL old
        // type updates nothing.
        if (newType == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, newType);
        }
        stmt.bindLong(2, bookingId);
        if (oldType == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, oldType);
        }
        this.__db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            SharedSQLiteStatement statement = this.updateChatTypeStatement;
            statement.release(stmt);
        }
    }

    @Override
    public void insertRemoteKey(long id, String token, boolean delivered) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.updateChatIdStatement.acquire();
        stmt.bindLong(1, id);
        // Delivery is stored as 1 or 0 here, never NULL, unlike a `Chat` bound through the
        // adapter.
        stmt.bindLong(2, delivered ? 1L : 0L);
        if (token == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, token);
        }
        this.__db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            SharedSQLiteStatement statement = this.updateChatIdStatement;
            statement.release(stmt);
        }
    }

    @Override
    public void insertChats(List<Chat> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The adapter runs one INSERT OR REPLACE per element inside this transaction, so a
            // list commits as a whole. An empty list writes nothing.
            this.__insertionAdapterOfChat.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public void insertThreadsAsGiven(List<ChatThread> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Stores each thread exactly as given, including its `displayName` and `pgId`, in one
            // transaction.
            this.__insertionAdapterOfChatThread.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public List<Chat> chatsByToken(String token) {
        // LIMIT 1 keeps the list to at most one chat, the one with the greatest `created_at` text.
        // A null token matches nothing, since `token = NULL` is never true.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM chats WHERE token =? ORDER BY created_at DESC LIMIT 1", 1);
        if (token == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, token);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        ArrayList<Chat> chats;
        try {
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int conversationIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "conversation_id");
            int userIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int bodyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "body");
            int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int tokenColumn = CursorUtil.getColumnIndexOrThrow(cursor, "token");
            int contactInfoColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactInfo");
            int isDeliveredColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isDelivered");
            int bookingIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "bookingId");
            // The count only sizes the list; with LIMIT 1 it is 0 or 1.
            chats = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Long id = cursor.isNull(idColumn) ? null : Long.valueOf(cursor.getLong(idColumn));
                Long conversationId = cursor.isNull(conversationIdColumn) ? null : Long.valueOf(cursor.getLong(conversationIdColumn));
                Long userId = cursor.isNull(userIdColumn) ? null : Long.valueOf(cursor.getLong(userIdColumn));
                String body = cursor.isNull(bodyColumn) ? null : cursor.getString(bodyColumn);
                String type = cursor.isNull(typeColumn) ? null : cursor.getString(typeColumn);
                String createdAt = cursor.isNull(createdAtColumn) ? null : cursor.getString(createdAtColumn);
                String chatToken = cursor.isNull(tokenColumn) ? null : cursor.getString(tokenColumn);
                String contactInfoJson = cursor.isNull(contactInfoColumn) ? null : cursor.getString(contactInfoColumn);
                CoachContactInfo contactInfo = this.converters.coachContactInfoFromJson(contactInfoJson);
                Integer deliveredValue = cursor.isNull(isDeliveredColumn) ? null : Integer.valueOf(cursor.getInt(isDeliveredColumn));
                // Delivery decodes as on the thread side: non-zero gives true, 0 gives false and
                // NULL gives null.
                Boolean isDelivered = deliveredValue == null ? null : Boolean.valueOf(deliveredValue.intValue() != 0);
                Long bookingId = cursor.isNull(bookingIdColumn) ? null : Long.valueOf(cursor.getLong(bookingIdColumn));
                chats.add(new Chat(id, conversationId, userId, body, type, createdAt, chatToken, contactInfo, isDelivered, bookingId));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return chats;
    }

    @Override
    public void removeUnreadCount(long threadId) {
        // Reading the thread and writing it back run in one transaction, so they commit together,
        // and a missing thread still commits an empty transaction.
        this.__db.beginTransaction();
        try {
            ChatThread loadThread = loadThread(threadId);
            if (loadThread != null) {
                loadThread.setUnread_count(0);
                // `insertThreads` recomputes `displayName` and `pgId` from the users list, so a
                // `pgId` set earlier by `saveCoach` is replaced by the derived one. The loaded
                // users list must also be non-null.
                insertThreads(Collections.singletonList(loadThread));
            }
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public Object deleteThread(final long threadId, Continuation<? super Unit> continuation) {
        // Room's suspending `withTransaction` runs the blocking delete inside a transaction and
        // resumes the coroutine after it commits. Only `chats` rows of conversation `threadId` are
        // removed, apart from the two kept types, and the `chat_threads` row stays.
        return RoomDatabaseKt.withTransaction(this.__db, new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(Continuation<? super Unit> innerContinuation) {
                ChatDaoImpl.this.deleteConversationChats(threadId, "MESSAGE_TYPE_DISCORD", "MESSAGE_TYPE_SKYPE");
                return Unit.INSTANCE;
            }
        }, continuation);
    }

    @Override
    public LiveData<List<ChatThread>> findByPgId(String pgId) {
        // Threads are ordered by last message time, newest first, with the same text-ordering rule
        // as the paging queries.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM chat_threads WHERE pgId =? ORDER BY last_created_at DESC", 1);
        query.bindString(1, pgId);
        // While observed, the LiveData reruns `call()` on a background thread whenever Room
        // reports a change to `chat_threads`. `false` means each run is not wrapped in a
        // transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"chat_threads"}, false, new Callable<List<ChatThread>>() {
            @Override
            public void finalize() {
                // The query is reused by every rerun, so it is released only when this callable is
                // garbage-collected, not after each `call()`.
                query.release();
            }

            @Override
            public List<ChatThread> call() {
                Cursor cursor = DBUtil.query(ChatDaoImpl.this.__db, query, false, null);
                ArrayList<ChatThread> threads;
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int keyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "key");
                    int lastMessageIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_message_id");
                    int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int activeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "active");
                    int usersColumn = CursorUtil.getColumnIndexOrThrow(cursor, "users");
                    int unreadCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "unread_count");
                    int displayNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
                    int pgIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "pgId");
                    int statusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int statusStateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "statusState");
                    int pageColumn = CursorUtil.getColumnIndexOrThrow(cursor, "page");
                    int lastIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_id");
                    int lastConversationIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_conversation_id");
                    int lastUserIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_user_id");
                    int lastBodyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_body");
                    int lastTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_type");
                    int lastCreatedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_created_at");
                    int lastTokenColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_token");
                    int lastContactInfoColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_contactInfo");
                    int lastIsDeliveredColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_isDelivered");
                    int lastBookingIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_bookingId");
                    // Every row is mapped as in `loadThread`; an empty result gives an empty list,
                    // not null.
                    threads = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idColumn);
                        String key = cursor.isNull(keyColumn) ? null : cursor.getString(keyColumn);
                        Long lastMessageId = cursor.isNull(lastMessageIdColumn) ? null : Long.valueOf(cursor.getLong(lastMessageIdColumn));
                        String type = cursor.isNull(typeColumn) ? null : cursor.getString(typeColumn);
                        int active = cursor.getInt(activeColumn);
                        String usersJson = cursor.isNull(usersColumn) ? null : cursor.getString(usersColumn);
                        List<ConversationUser> users = ChatDaoImpl.this.converters.conversationUserListFromJson(usersJson);
                        int unreadCount = cursor.getInt(unreadCountColumn);
                        String displayName = cursor.isNull(displayNameColumn) ? null : cursor.getString(displayNameColumn);
                        String threadPgId = cursor.isNull(pgIdColumn) ? null : cursor.getString(pgIdColumn);
                        String status = cursor.isNull(statusColumn) ? null : cursor.getString(statusColumn);
                        String statusState = cursor.isNull(statusStateColumn) ? null : cursor.getString(statusStateColumn);
                        int page = cursor.getInt(pageColumn);
                        Chat lastMessage;
                        if (cursor.isNull(lastIdColumn) && cursor.isNull(lastConversationIdColumn) && cursor.isNull(lastUserIdColumn)
                                && cursor.isNull(lastBodyColumn) && cursor.isNull(lastTypeColumn) && cursor.isNull(lastCreatedAtColumn)
                                && cursor.isNull(lastTokenColumn) && cursor.isNull(lastContactInfoColumn)
                                && cursor.isNull(lastIsDeliveredColumn) && cursor.isNull(lastBookingIdColumn)) {
                            lastMessage = null;
                        } else {
                            Long lastId = cursor.isNull(lastIdColumn) ? null : Long.valueOf(cursor.getLong(lastIdColumn));
                            Long lastConversationId = cursor.isNull(lastConversationIdColumn) ? null : Long.valueOf(cursor.getLong(lastConversationIdColumn));
                            Long lastUserId = cursor.isNull(lastUserIdColumn) ? null : Long.valueOf(cursor.getLong(lastUserIdColumn));
                            String lastBody = cursor.isNull(lastBodyColumn) ? null : cursor.getString(lastBodyColumn);
                            String lastType = cursor.isNull(lastTypeColumn) ? null : cursor.getString(lastTypeColumn);
                            String lastCreatedAt = cursor.isNull(lastCreatedAtColumn) ? null : cursor.getString(lastCreatedAtColumn);
                            String lastToken = cursor.isNull(lastTokenColumn) ? null : cursor.getString(lastTokenColumn);
                            String lastContactInfoJson = cursor.isNull(lastContactInfoColumn) ? null : cursor.getString(lastContactInfoColumn);
                            CoachContactInfo lastContactInfo = ChatDaoImpl.this.converters.coachContactInfoFromJson(lastContactInfoJson);
                            Integer deliveredValue = cursor.isNull(lastIsDeliveredColumn) ? null : Integer.valueOf(cursor.getInt(lastIsDeliveredColumn));
                            Boolean lastIsDelivered = deliveredValue == null ? null : Boolean.valueOf(deliveredValue.intValue() != 0);
                            Long lastBookingId = cursor.isNull(lastBookingIdColumn) ? null : Long.valueOf(cursor.getLong(lastBookingIdColumn));
                            lastMessage = new Chat(lastId, lastConversationId, lastUserId, lastBody, lastType, lastCreatedAt, lastToken, lastContactInfo, lastIsDelivered, lastBookingId);
                        }
                        threads.add(new ChatThread(id, key, lastMessageId, type, active, lastMessage, users, unreadCount, displayName, threadPgId, status, statusState, page));
                    }
                } finally {
                    // Only the cursor is closed after each run; the query stays acquired for the
                    // next one.
                    cursor.close();
                }
                return threads;
            }
        });
    }

    @Override
    public void insert(Chat chat) {
        this.__db.beginTransaction();
        try {
            // The incoming message is handled entirely inside this transaction, so all the
            // helper's writes commit or roll back together.
            AppExtensionsKt.handleIncomingMessage(this, chat);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * `displayName` and `pgId` are always recomputed from the users list, so values the caller set
     * on them are overwritten. Each thread's `getUsers()` must be non-null, because `iterator()`
     * is called on it directly. Example: users with index `AuthState.tokenExpiry` and 42 give pgId
     * "42" and the second user's display name. An empty list, or one where every index equals
     * `AuthState.tokenExpiry`, gives "" for both.
     */
    @Override
    public void insertThreads(List<ChatThread> list) {
        // The same `ChatThread` objects are updated in place and passed on, so the caller's
        // instances also see the new `displayName` and `pgId`.
        ArrayList<ChatThread> threads = new ArrayList<>(list.size());
        for (ChatThread chatThread : list) {
            // The first participant that is not the current user names the thread
            Iterator<ConversationUser> iterator = chatThread.getUsers().iterator();
            ConversationUser conversationUser = null;
            while (iterator.hasNext()) {
                ConversationUser candidate = iterator.next();
                // Only the first user whose index differs from `AuthState.tokenExpiry` is taken;
                // later users are ignored.
                if (candidate.getIndex() != AuthState.tokenExpiry) {
                    conversationUser = candidate;
                    break;
                }
            }
            String pgId = "";
            ConversationDisplay display;
            String name;
            // Each missing link in the chain (no other user, no display, no name) gives an empty
            // name rather than NULL.
            if (conversationUser == null || (display = conversationUser.getDisplay()) == null || (name = display.getName()) == null) {
                name = "";
            }
            chatThread.setDisplayName(name);
            if (conversationUser != null) {
                // `pgId` is the decimal text of the chosen user's index; an index of -5, for
                // example, becomes "-5".
                String index = Long.valueOf(conversationUser.getIndex()).toString();
                if (index != null) {
                    pgId = index;
                }
            }
            chatThread.setPgId(pgId);
            threads.add(chatThread);
        }
        // Every thread is updated first and then all are written in one transaction, so a null
        // users list in any thread throws before anything is saved.
        insertThreadsAsGiven(threads);
    }

    public ChatThread loadThread(long threadId) {
        // Same lookup as `findThreadById`; the SQL differs only in spacing, and both map rows the
        // same way.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM chat_threads WHERE id=?", 1);
        query.bindLong(1, threadId);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        ChatThread thread;
        try {
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int keyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "key");
            int lastMessageIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_message_id");
            int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int activeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "active");
            int usersColumn = CursorUtil.getColumnIndexOrThrow(cursor, "users");
            int unreadCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "unread_count");
            int displayNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
            int pgIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "pgId");
            int statusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int statusStateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "statusState");
            int pageColumn = CursorUtil.getColumnIndexOrThrow(cursor, "page");
            int lastIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_id");
            int lastConversationIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_conversation_id");
            int lastUserIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_user_id");
            int lastBodyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_body");
            int lastTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_type");
            int lastCreatedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_created_at");
            int lastTokenColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_token");
            int lastContactInfoColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_contactInfo");
            int lastIsDeliveredColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_isDelivered");
            int lastBookingIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_bookingId");
            // Reads only the first row; no match gives null.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idColumn);
                String key = cursor.isNull(keyColumn) ? null : cursor.getString(keyColumn);
                Long lastMessageId = cursor.isNull(lastMessageIdColumn) ? null : Long.valueOf(cursor.getLong(lastMessageIdColumn));
                String type = cursor.isNull(typeColumn) ? null : cursor.getString(typeColumn);
                int active = cursor.getInt(activeColumn);
                String usersJson = cursor.isNull(usersColumn) ? null : cursor.getString(usersColumn);
                List<ConversationUser> users = this.converters.conversationUserListFromJson(usersJson);
                int unreadCount = cursor.getInt(unreadCountColumn);
                String displayName = cursor.isNull(displayNameColumn) ? null : cursor.getString(displayNameColumn);
                String pgId = cursor.isNull(pgIdColumn) ? null : cursor.getString(pgIdColumn);
                String status = cursor.isNull(statusColumn) ? null : cursor.getString(statusColumn);
                String statusState = cursor.isNull(statusStateColumn) ? null : cursor.getString(statusStateColumn);
                int page = cursor.getInt(pageColumn);
                Chat lastMessage;
                // Same all-ten-NULL test as in `findThreadById`: one non-NULL `last_*` column is
                // enough to build a last message.
                if (cursor.isNull(lastIdColumn) && cursor.isNull(lastConversationIdColumn) && cursor.isNull(lastUserIdColumn)
                        && cursor.isNull(lastBodyColumn) && cursor.isNull(lastTypeColumn) && cursor.isNull(lastCreatedAtColumn)
                        && cursor.isNull(lastTokenColumn) && cursor.isNull(lastContactInfoColumn)
                        && cursor.isNull(lastIsDeliveredColumn) && cursor.isNull(lastBookingIdColumn)) {
                    lastMessage = null;
                } else {
                    Long lastId = cursor.isNull(lastIdColumn) ? null : Long.valueOf(cursor.getLong(lastIdColumn));
                    Long lastConversationId = cursor.isNull(lastConversationIdColumn) ? null : Long.valueOf(cursor.getLong(lastConversationIdColumn));
                    Long lastUserId = cursor.isNull(lastUserIdColumn) ? null : Long.valueOf(cursor.getLong(lastUserIdColumn));
                    String lastBody = cursor.isNull(lastBodyColumn) ? null : cursor.getString(lastBodyColumn);
                    String lastType = cursor.isNull(lastTypeColumn) ? null : cursor.getString(lastTypeColumn);
                    String lastCreatedAt = cursor.isNull(lastCreatedAtColumn) ? null : cursor.getString(lastCreatedAtColumn);
                    String lastToken = cursor.isNull(lastTokenColumn) ? null : cursor.getString(lastTokenColumn);
                    String lastContactInfoJson = cursor.isNull(lastContactInfoColumn) ? null : cursor.getString(lastContactInfoColumn);
                    CoachContactInfo lastContactInfo = this.converters.coachContactInfoFromJson(lastContactInfoJson);
                    Integer deliveredValue = cursor.isNull(lastIsDeliveredColumn) ? null : Integer.valueOf(cursor.getInt(lastIsDeliveredColumn));
                    Boolean lastIsDelivered = deliveredValue == null ? null : Boolean.valueOf(deliveredValue.intValue() != 0);
                    Long lastBookingId = cursor.isNull(lastBookingIdColumn) ? null : Long.valueOf(cursor.getLong(lastBookingIdColumn));
                    lastMessage = new Chat(lastId, lastConversationId, lastUserId, lastBody, lastType, lastCreatedAt, lastToken, lastContactInfo, lastIsDelivered, lastBookingId);
                }
                thread = new ChatThread(id, key, lastMessageId, type, active, lastMessage, users, unreadCount, displayName, pgId, status, statusState, page);
            } else {
                thread = null;
            }
        } finally {
            cursor.close();
            query.release();
        }
        return thread;
    }

    public Chat firstChatByType(long threadId, String type1, String type2) {
        // With no ORDER BY, which matching row of the conversation is returned is left to SQLite.
        // The method returns null when no row matches.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM chats WHERE conversation_id=? AND (type=? OR type=?) LIMIT 1", 3);
        // The thread id is bound against `conversation_id`, so a thread and its conversation share
        // one id value.
        query.bindLong(1, threadId);
        if (type1 == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, type1);
        }
        if (type2 == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, type2);
        }
        this.__db.assertNotSuspendingTransaction();
        // Stays null unless a row is found below.
        Chat chat = null;
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int conversationIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "conversation_id");
            int userIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int bodyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "body");
            int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int tokenColumn = CursorUtil.getColumnIndexOrThrow(cursor, "token");
            int contactInfoColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactInfo");
            int isDeliveredColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isDelivered");
            int bookingIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "bookingId");
            if (cursor.moveToFirst()) {
                Long id = cursor.isNull(idColumn) ? null : Long.valueOf(cursor.getLong(idColumn));
                Long conversationId = cursor.isNull(conversationIdColumn) ? null : Long.valueOf(cursor.getLong(conversationIdColumn));
                Long userId = cursor.isNull(userIdColumn) ? null : Long.valueOf(cursor.getLong(userIdColumn));
                String body = cursor.isNull(bodyColumn) ? null : cursor.getString(bodyColumn);
                String type = cursor.isNull(typeColumn) ? null : cursor.getString(typeColumn);
                String createdAt = cursor.isNull(createdAtColumn) ? null : cursor.getString(createdAtColumn);
                String token = cursor.isNull(tokenColumn) ? null : cursor.getString(tokenColumn);
                String contactInfoJson = cursor.isNull(contactInfoColumn) ? null : cursor.getString(contactInfoColumn);
                CoachContactInfo contactInfo = this.converters.coachContactInfoFromJson(contactInfoJson);
                Integer deliveredValue = cursor.isNull(isDeliveredColumn) ? null : Integer.valueOf(cursor.getInt(isDeliveredColumn));
                Boolean isDelivered = deliveredValue == null ? null : Boolean.valueOf(deliveredValue.intValue() != 0);
                Long bookingId = cursor.isNull(bookingIdColumn) ? null : Long.valueOf(cursor.getLong(bookingIdColumn));
                chat = new Chat(id, conversationId, userId, body, type, createdAt, token, contactInfo, isDelivered, bookingId);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return chat;
    }

    public void saveChat(Chat message) {
        int defaultType = Defaults.DEFAULT;
        String type = message.getType();
        boolean isSessionMessage = false;
        if (type != null) {
            // A String switch compares with `equals`, so only exact, case-sensitive matches of
            // these seven types count. The null check avoids the exception a switch on null would
            // throw.
            switch (type) {
                case "CLOSE_UNCHECKED_SESSION":
                case "CHECK_IN_FOR_SESSION":
                case "CLOSE_UNINITIATED_SESSION":
                case "SESSION_INITIATED":
                case "SESSION_CHECKED_IN":
                case "SESSION_BOOKED":
                case "SESSION_START_IN_HOUR":
                    isSessionMessage = true;
                    break;
                default:
                    break;
            }
        }
        if (isSessionMessage) {
            // Session messages carry their booking id in the JSON body
            try {
                // A fresh Moshi instance and adapter are built for every session message.
                JsonAdapter adapter = new Moshi.Builder().build().adapter(SessionBooked.class);
                String body = message.getBody();
                // A null body becomes "", which holds no JSON value, so `fromJson` throws and the
                // catch below leaves the message without a booking id.
                if (body == null) {
                    body = "";
                }
                SessionBooked sessionBooked = (SessionBooked) adapter.fromJson(body);
                // Only when a booking id is parsed does the message get it and have older chats of
                // that booking deleted. For example, SESSION_BOOKED and then SESSION_CHECKED_IN
                // for booking 7 leaves only the check-in message.
                if (sessionBooked != null && sessionBooked.bookingId != null) {
                    long longValue = sessionBooked.bookingId.longValue();
                    message.setBookingId(Long.valueOf(longValue));
                    // The delete runs before the insert, so the message being saved is never among
                    // the deleted rows.
                    deleteChatsByBooking(longValue);
                }
            } catch (Exception ignored) {
            }
        }
        // Runs whether parsing worked or not. `saveChat` opens no transaction of its own, so the
        // delete and the insert commit separately unless a caller's transaction encloses both.
        insertChats(Collections.singletonList(message));
    }

    // The helpers in AppExtensionsKt reach the queries above under these names.

    public long getMinMessageId() {
        // Gives the same value as `nextLocalChatId`, for example -3 when the lowest id is -2.
        return nextLocalChatId();
    }

    public void insertMessages(List<Chat> list) {
        // Writes the list as given with OR REPLACE, skipping the session handling that
        // `insertMessage` applies.
        insertChats(list);
    }

    public Chat findMessageOfTypes(long conversationId, String type1, String type2) {
        // Uses the conversation id as passed, with the same unordered LIMIT 1 lookup.
        return firstChatByType(conversationId, type1, type2);
    }

    public ChatThread getThreadByConversationId(long conversationId) {
        // Treats the conversation id as the thread id, the same link `firstChatByType` relies on.
        return findThreadById(conversationId);
    }

    public ChatThread getThread(long threadId) {
        return loadThread(threadId);
    }

    public void updateThreads(List<ChatThread> list) {
        // Saves threads unchanged, keeping the `displayName` and `pgId` already set;
        // `insertThreads` is the path that derives them.
        insertThreadsAsGiven(list);
    }

    public void updateMessageToken(long id, String token, boolean delivered) {
        // Argument order matches `insertRemoteKey`: the new id, then the token that selects rows,
        // then the delivery flag.
        insertRemoteKey(id, token, delivered);
    }

    public List<Chat> getMessagesByToken(String token) {
        // Returns a list of at most one chat, or an empty list when no row has the token.
        return chatsByToken(token);
    }

    public void insertMessage(Chat message) {
        // Goes through `saveChat`, so session messages get their booking id and replace the older
        // chats of that booking.
        saveChat(message);
    }
}

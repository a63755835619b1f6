/*
 * Keeps cached chat threads, report cards, session requests and scheduled sessions in step with a
 * coach's latest online status. Each of the three update methods finds the affected rows, by pgId
 * for chat threads and by coach id for the other tables, sets status and statusState on the loaded
 * objects, and writes them back. Reads turn cursor rows into objects, and JSON text columns are
 * decoded through one shared ResponseCodec. Writes go through four insertion adapters that bind
 * fields by position into INSERT OR REPLACE statements, one transaction per batch. Every query and
 * write here blocks the calling thread.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prireren.proguides.db.Coach;
import com.prireren.proguides.networking.response.CoachContactInfo;
import com.prireren.proguides.networking.response.CoachData;
import com.prireren.proguides.networking.response.CoachSessionRequest;
import com.prireren.proguides.networking.response.CoachUser;
import com.prireren.proguides.networking.response.coach.PusherCoach;
import com.prireren.proguides.networking.response.reportcard.ReportCard;
import com.prireren.proguides.networking.response.reportcard.ReportCardRecommendation;
import com.prireren.proguides.networking.response.scheduling.ScheduledSession;
import com.prireren.proguides.networking.response.belvonia.AsyncParam;
import com.prireren.proguides.networking.websocket.Chat;
import com.prireren.proguides.networking.websocket.ChatThread;
import com.prireren.proguides.networking.websocket.ConversationUser;
import com.squareup.moshi.JsonAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Implements CoachSink by reading rows, changing status fields in memory, then rewriting whole
 * rows, so a write replaces every column of the row and not just the two status columns.
 */
public final class CoachDao implements CoachSink {
    /**
     * Room database that every query and transaction in this class runs against; the insertion
     * adapters are also built on it.
     */
    public final RoomDatabase database;
    /**
     * One codec instance shared by all four adapters and all readers, so JSON written by a bind
     * method is decoded by the same converters when the row is read back.
     */
    public final ResponseCodec converters = new ResponseCodec();
    /**
     * Each adapter holds the INSERT OR REPLACE text from its createQuery and binds one object per
     * row; a row with an existing primary key is replaced, not duplicated.
     */
    public final EntityInsertionAdapter<ReportCard> reportCardInserter;
    public final EntityInsertionAdapter<CoachSessionRequest> sessionRequestInserter;
    public final EntityInsertionAdapter<ScheduledSession> scheduledSessionInserter;
    public final EntityInsertionAdapter<ChatThread> chatThreadInserter;

    /**
     * Builds the four insertion adapters as anonymous subclasses; each one reaches the shared
     * codec through CoachDao.this, so converters must already be set, which the field initializer
     * guarantees before the constructor body runs.
     */
    public CoachDao(RoomDatabase __db) {
        database = __db;
        // Binds a ChatThread to the 22 placeholders of the chat_threads insert; indices 1 to 12
        // are the thread's own columns and 13 to 22 are the flattened last_message columns.
        chatThreadInserter = new EntityInsertionAdapter<ChatThread>(__db) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ChatThread value) {
                // Primitive id, active, unread_count and page are bound directly; every nullable
                // object field instead goes through a null check, because bindString and bindLong
                // take no null.
                supportSQLiteStatement.bindLong(1, value.getId());
                if (value.getKey() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, value.getKey());
                }
                if (value.getLast_message_id() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindLong(3, value.getLast_message_id().longValue());
                }
                if (value.getType() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, value.getType());
                }
                supportSQLiteStatement.bindLong(5, value.getActive());
                // The users list is stored as one JSON text column; it is encoded here with the
                // codec's list adapter and decoded on read by conversationUserListFromJson.
                ResponseCodec codec = CoachDao.this.converters;
                List<ConversationUser> users = value.getUsers();
                String jsonStr;
                if (users != null) {
                    // a serialisation failure leaves the column NULL
                    try {
                        jsonStr = codec.getConversationUserListAdapter().toJson(users);
                    } catch (Exception e) {
                        jsonStr = null;
                    }
                } else {
                    jsonStr = null;
                }
                if (jsonStr == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, jsonStr);
                }
                supportSQLiteStatement.bindLong(7, value.getUnread_count());
                if (value.getDisplayName() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, value.getDisplayName());
                }
                if (value.getPgId() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, value.getPgId());
                }
                if (value.getStatus() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, value.getStatus());
                }
                if (value.getStatusState() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, value.getStatusState());
                }
                // page is bound as a plain long, so it is always stored, with 0 when the object
                // holds 0.
                supportSQLiteStatement.bindLong(12, value.getPage());
                // last_message has no table of its own; its ten fields are spread into columns
                // prefixed last_, which lets the reader rebuild the Chat from the same row.
                Chat last_message = value.getLast_message();
                // When last_message is null, all ten last_ columns get NULL below; the reader
                // treats ten NULLs as no message, so a null Chat round-trips as null.
                if (last_message != null) {
                    if (last_message.getId() == null) {
                        supportSQLiteStatement.bindNull(13);
                    } else {
                        supportSQLiteStatement.bindLong(13, last_message.getId().longValue());
                    }
                    if (last_message.getConversation_id() == null) {
                        supportSQLiteStatement.bindNull(14);
                    } else {
                        supportSQLiteStatement.bindLong(14, last_message.getConversation_id().longValue());
                    }
                    if (last_message.getUser_id() == null) {
                        supportSQLiteStatement.bindNull(15);
                    } else {
                        supportSQLiteStatement.bindLong(15, last_message.getUser_id().longValue());
                    }
                    if (last_message.getBody() == null) {
                        supportSQLiteStatement.bindNull(16);
                    } else {
                        supportSQLiteStatement.bindString(16, last_message.getBody());
                    }
                    if (last_message.getType() == null) {
                        supportSQLiteStatement.bindNull(17);
                    } else {
                        supportSQLiteStatement.bindString(17, last_message.getType());
                    }
                    if (last_message.getCreated_at() == null) {
                        supportSQLiteStatement.bindNull(18);
                    } else {
                        supportSQLiteStatement.bindString(18, last_message.getCreated_at());
                    }
                    if (last_message.getToken() == null) {
                        supportSQLiteStatement.bindNull(19);
                    } else {
                        supportSQLiteStatement.bindString(19, last_message.getToken());
                    }
                    // Contact info becomes JSON text via the codec; whenever the codec returns
                    // null the column is stored as NULL.
                    String jsonStr2 = CoachDao.this.converters.coachContactInfoToJson(last_message.getContactInfo());
                    if (jsonStr2 == null) {
                        supportSQLiteStatement.bindNull(20);
                    } else {
                        supportSQLiteStatement.bindString(20, jsonStr2);
                    }
                    // A Boolean has no SQLite type, so it is stored as 1 for true, 0 for false and
                    // NULL for null; for example TRUE binds 1 and reads back as true because 1 !=
                    // 0.
                    Integer valueOf = last_message.isDelivered() == null ? null : Integer.valueOf(last_message.isDelivered().booleanValue() ? 1 : 0);
                    if (valueOf == null) {
                        supportSQLiteStatement.bindNull(21);
                    } else {
                        supportSQLiteStatement.bindLong(21, valueOf.longValue());
                    }
                    if (last_message.getBookingId() == null) {
                        supportSQLiteStatement.bindNull(22);
                    } else {
                        supportSQLiteStatement.bindLong(22, last_message.getBookingId().longValue());
                    }
                } else {
                    // Clearing all ten embedded columns here matters: if any stayed non-NULL, the
                    // reader would build a Chat whose fields are mostly null instead of returning
                    // null.
                    supportSQLiteStatement.bindNull(13);
                    supportSQLiteStatement.bindNull(14);
                    supportSQLiteStatement.bindNull(15);
                    supportSQLiteStatement.bindNull(16);
                    supportSQLiteStatement.bindNull(17);
                    supportSQLiteStatement.bindNull(18);
                    supportSQLiteStatement.bindNull(19);
                    supportSQLiteStatement.bindNull(20);
                    supportSQLiteStatement.bindNull(21);
                    supportSQLiteStatement.bindNull(22);
                }
            }

            @Override
            public String createQuery() {
                // The column order in this statement must match the bind indices used above, since
                // binding is by position; adding a column means adding its placeholder and
                // shifting later indices.
                return "INSERT OR REPLACE INTO `chat_threads` (`id`,`key`,`last_message_id`,`type`,`active`,`users`,`unread_count`,`displayName`,`pgId`,`status`,`statusState`,`page`,`last_id`,`last_conversation_id`,`last_user_id`,`last_body`,`last_type`,`last_created_at`,`last_token`,`last_contactInfo`,`last_isDelivered`,`last_bookingId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Binds a ReportCard to the 20 placeholders of the report_cards insert; list, request,
        // coach and asyncParam fields are stored as JSON text columns.
        reportCardInserter = new EntityInsertionAdapter<ReportCard>(__db) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ReportCard value) {
                // id and requestId are primitive longs, so they are always bound and never NULL.
                supportSQLiteStatement.bindLong(1, value.id);
                supportSQLiteStatement.bindLong(2, value.requestId);
                if (value.coachComments == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, value.coachComments);
                }
                if (value.createdAt == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, value.createdAt);
                }
                // topics and customTopics share one converter, so both columns hold the same JSON
                // list shape and are both decoded by reportCardTopicListFromJson.
                String jsonStr = CoachDao.this.converters.reportCardTopicListToJson(value.topics);
                if (jsonStr == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, jsonStr);
                }
                String jsonStr2 = CoachDao.this.converters.reportCardTopicListToJson(value.customTopics);
                if (jsonStr2 == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, jsonStr2);
                }
                // The recommendations list is encoded with the codec's list adapter directly
                // rather than through a ToJson helper, with a null list kept as NULL.
                ResponseCodec codec = CoachDao.this.converters;
                List<ReportCardRecommendation> recommendations = value.recommendations;
                String jsonStr3;
                if (recommendations != null) {
                    // a serialisation failure leaves the column NULL
                    try {
                        jsonStr3 = codec.getReportCardRecommendationListAdapter().toJson(recommendations);
                    } catch (Exception e) {
                        jsonStr3 = null;
                    }
                } else {
                    jsonStr3 = null;
                }
                if (jsonStr3 == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, jsonStr3);
                }
                if (value.type == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, value.type);
                }
                // Primitive booleans hasNoReportCard and isReported are stored as 1 or 0 and
                // cannot be NULL; the reader turns them back with getInt != 0.
                supportSQLiteStatement.bindLong(9, value.hasNoReportCard ? 1 : 0);
                // The nested session request is written as JSON inside this row, so a later change
                // to the session_requests table does not change this copy.
                String jsonStr4 = CoachDao.this.converters.coachSessionRequestToJson(value.sessionRequest);
                if (jsonStr4 == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, jsonStr4);
                }
                supportSQLiteStatement.bindLong(11, value.isReported ? 1 : 0);
                supportSQLiteStatement.bindLong(12, value.coachId);
                if (value.sessionId == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindLong(13, value.sessionId.longValue());
                }
                if (value.status == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, value.status);
                }
                if (value.statusState == null) {
                    supportSQLiteStatement.bindNull(15);
                } else {
                    supportSQLiteStatement.bindString(15, value.statusState);
                }
                String jsonStr5 = CoachDao.this.converters.coachDataToJson(value.coach);
                if (jsonStr5 == null) {
                    supportSQLiteStatement.bindNull(16);
                } else {
                    supportSQLiteStatement.bindString(16, jsonStr5);
                }
                // asyncParam is encoded with its own adapter; jsonStr6 starts as null so both a
                // null field and a failed encoding end in NULL.
                ResponseCodec codec2 = CoachDao.this.converters;
                AsyncParam asyncParam = value.asyncParam;
                String jsonStr6 = null;
                if (asyncParam != null) {
                    try {
                        jsonStr6 = codec2.getAsyncParamAdapter().toJson(asyncParam);
                    } catch (Exception e) {
                        // a serialisation failure leaves the column NULL
                    }
                }
                if (jsonStr6 == null) {
                    supportSQLiteStatement.bindNull(17);
                } else {
                    supportSQLiteStatement.bindString(17, jsonStr6);
                }
                if (value.score == null) {
                    supportSQLiteStatement.bindNull(18);
                } else {
                    supportSQLiteStatement.bindLong(18, value.score.intValue());
                }
                if (value.note == null) {
                    supportSQLiteStatement.bindNull(19);
                } else {
                    supportSQLiteStatement.bindString(19, value.note);
                }
                if (value.weight == null) {
                    supportSQLiteStatement.bindNull(20);
                } else {
                    supportSQLiteStatement.bindDouble(20, value.weight.doubleValue());
                }
            }

            @Override
            public String createQuery() {
                // Placeholder positions 1 to 20 match the bind indices above one for one; the
                // names listed here are what the reader looks up with getColumnIndexOrThrow.
                return "INSERT OR REPLACE INTO `report_cards` (`id`,`requestId`,`coachComments`,`createdAt`,`topics`,`customTopics`,`recommendations`,`type`,`hasNoReportCard`,`sessionRequest`,`isReported`,`coachId`,`gameId`,`status`,`statusState`,`coach`,`asyncParam`,`quantity`,`updatedAt`,`payment`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Binds a CoachSessionRequest to six placeholders; the coach object goes in as JSON, so
        // status changes to a coach are written by rebinding the whole row.
        sessionRequestInserter = new EntityInsertionAdapter<CoachSessionRequest>(__db) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, CoachSessionRequest value) {
                supportSQLiteStatement.bindLong(1, value.id);
                if (value.coachId == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindLong(2, value.coachId.longValue());
                }
                if (value.gameId == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindLong(3, value.gameId.longValue());
                }
                String jsonStr = CoachDao.this.converters.coachDataToJson(value.coach);
                if (jsonStr == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, jsonStr);
                }
                if (value.gameName == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, value.gameName);
                }
                // sortedOrder is a primitive and is always stored, with 0 when unset.
                supportSQLiteStatement.bindLong(6, value.sortedOrder);
            }

            @Override
            public String createQuery() {
                // INSERT OR REPLACE keyed on id lets the update methods write back rows they just
                // read without removing them first.
                return "INSERT OR REPLACE INTO `session_requests` (`id`,`coachId`,`gameId`,`coach`,`gameName`,`sortedOrder`) VALUES (?,?,?,?,?,?)";
            }
        };
        // Binds a ScheduledSession to twelve placeholders; all ids except the primary id are
        // nullable Longs, and the times are stored as strings exactly as held.
        scheduledSessionInserter = new EntityInsertionAdapter<ScheduledSession>(__db) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ScheduledSession value) {
                supportSQLiteStatement.bindLong(1, value.getId());
                if (value.coachId == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindLong(2, value.coachId.longValue());
                }
                if (value.studentId == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindLong(3, value.studentId.longValue());
                }
                if (value.gameId == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindLong(4, value.gameId.longValue());
                }
                if (value.requestId == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindLong(5, value.requestId.longValue());
                }
                if (value.sessionStart == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, value.sessionStart);
                }
                if (value.sessionEnd == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, value.sessionEnd);
                }
                if (value.checkedInAt == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, value.checkedInAt);
                }
                if (value.cancelledAt == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, value.cancelledAt);
                }
                // The nested request is stored as JSON through the same converter that report
                // cards use for their sessionRequest column.
                String jsonStr = CoachDao.this.converters.coachSessionRequestToJson(value.request);
                if (jsonStr == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, jsonStr);
                }
                if (value.status == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, value.status);
                }
                if (value.statusState == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, value.statusState);
                }
            }

            @Override
            public String createQuery() {
                // Column and placeholder order matches bind indices 1 to 12 above;
                // getScheduledSessionsByCoachId reads these same names back.
                return "INSERT OR REPLACE INTO `scheduled_sessions` (`id`,`coachId`,`studentId`,`gameId`,`requestId`,`sessionStart`,`sessionEnd`,`checkedInAt`,`cancelledAt`,`request`,`status`,`statusState`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
    }

    /**
     * Pushes a status update to all four tables: chat threads are matched by pgId, while report
     * cards, session requests and scheduled sessions are matched by userId. If pgId is null the
     * chat threads are skipped, but the other three tables are still updated. Each table is
     * written in its own transaction, so a failure on a later table leaves the earlier tables
     * already changed. For example, an update with status null sets "" on threads, report cards
     * and session-request coaches.
     */
    @Override
    public void saveFromPusher(PusherCoach coachUpdate) {
        String pgId = coachUpdate.pgId;
        if (pgId != null) {
            List responses = getChatThreadsByPgId(pgId);
            // collectionSizeOrDefault returns the list size for a Collection and 10 otherwise, so
            // the copy list is sized up front; the loop puts the same objects it changed into the
            // list, not copies.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(responses, 10));
            for (Object item : responses) {
                ChatThread it = (ChatThread) item;
                String status = coachUpdate.status;
                if (status == null) {
                    status = "";
                }
                it.setStatus(status);
                String statusState = coachUpdate.statusState;
                if (statusState == null) {
                    statusState = "";
                }
                it.setStatusState(statusState);
                arrayList.add(it);
            }
            // Writing the whole list back replaces each thread row by id, so every column is
            // rewritten with the values just read plus the new status.
            insertChatThreads((List) arrayList);
        }
        // userId is used as the coachId key for report cards; a coach with no cached report cards
        // gives an empty list, and inserting an empty list writes nothing.
        List reportCards = getReportCardsByCoachId(coachUpdate.userId);
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(reportCards, 10));
        for (Object item2 : reportCards) {
            ReportCard reportCard = (ReportCard) item2;
            String status2 = coachUpdate.status;
            if (status2 == null) {
                status2 = "";
            }
            reportCard.status = status2;
            String statusState2 = coachUpdate.statusState;
            if (statusState2 == null) {
                statusState2 = "";
            }
            reportCard.statusState = statusState2;
            arrayList2.add(reportCard);
        }
        insertReportCards((List) arrayList2);
        List sessionRequests = getSessionRequestsByCoachId(coachUpdate.userId);
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(sessionRequests, 10));
        // Only the JSON coach copy inside each session request gets the new status; a request
        // whose coach is null is still written back unchanged.
        for (Object item3 : sessionRequests) {
            CoachSessionRequest it2 = (CoachSessionRequest) item3;
            CoachData coachData = it2.coach;
            if (coachData != null) {
                String status3 = coachUpdate.status;
                if (status3 == null) {
                    status3 = "";
                }
                coachData.status = status3;
            }
            if (coachData != null) {
                String statusState3 = coachUpdate.statusState;
                if (statusState3 == null) {
                    statusState3 = "";
                }
                coachData.statusState = statusState3;
            }
            arrayList3.add(it2);
        }
        insertSessionRequests((List) arrayList3);
        List scheduledSessions = getScheduledSessionsByCoachId(coachUpdate.userId);
        ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(scheduledSessions, 10));
        // Here status and statusState are copied as they arrive, so a null status is stored as
        // NULL in scheduled_sessions, where the other tables store "".
        for (Object item4 : scheduledSessions) {
            ScheduledSession it3 = (ScheduledSession) item4;
            it3.status = coachUpdate.status;
            it3.statusState = coachUpdate.statusState;
            arrayList4.add(it3);
        }
        insertScheduledSessions((List) arrayList4);
    }

    /**
     * Applies the status held in coach.coachData to chat threads by pgId and to report cards and
     * session requests by coach id; scheduled sessions are not touched here. If coachData is null,
     * every status and statusState set below becomes "". A null coach.pgId is bound as NULL, and
     * since pgId = NULL is never true in SQL, no thread rows are returned.
     */
    @Override
    public void save(Coach coach) {
        List responses = getChatThreadsByPgId(coach.pgId);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(responses, 10));
        for (Object item : responses) {
            ChatThread it = (ChatThread) item;
            CoachData coachData = coach.coachData;
            // coachData is read again on each pass of the loop instead of once; the value is the
            // same every time since nothing in the loop changes it.
            String obj = coachData != null ? coachData.status : null;
            if (obj == null) {
                obj = "";
            }
            it.setStatus(obj);
            CoachData coachData2 = coach.coachData;
            String state = coachData2 != null ? coachData2.statusState : null;
            if (state == null) {
                state = "";
            }
            it.setStatusState(state);
            arrayList.add(it);
        }
        insertChatThreads((List) arrayList);
        List reportCards = getReportCardsByCoachId(coach.id);
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(reportCards, 10));
        for (Object item2 : reportCards) {
            ReportCard reportCard = (ReportCard) item2;
            CoachData coachData3 = coach.coachData;
            String str3 = coachData3 != null ? coachData3.status : null;
            if (str3 == null) {
                str3 = "";
            }
            reportCard.status = str3;
            CoachData coachData4 = coach.coachData;
            String obj2 = coachData4 != null ? coachData4.statusState : null;
            if (obj2 == null) {
                obj2 = "";
            }
            reportCard.statusState = obj2;
            arrayList2.add(reportCard);
        }
        insertReportCards((List) arrayList2);
        // Session requests hold the coach as nested JSON, so the status is written into that
        // decoded CoachData object, and the whole request row is then rewritten with the new JSON.
        List requests = getSessionRequestsByCoachId(coach.id);
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(requests, 10));
        for (Object item3 : requests) {
            CoachSessionRequest it3 = (CoachSessionRequest) item3;
            CoachData it2 = it3.coach;
            if (it2 != null) {
                CoachData coachData5 = coach.coachData;
                String str5 = coachData5 != null ? coachData5.status : null;
                if (str5 == null) {
                    str5 = "";
                }
                it2.status = str5;
            }
            if (it2 != null) {
                CoachData coachData6 = coach.coachData;
                String state2 = coachData6 != null ? coachData6.statusState : null;
                if (state2 == null) {
                    state2 = "";
                }
                it2.statusState = state2;
            }
            arrayList3.add(it3);
        }
        insertSessionRequests((List) arrayList3);
    }

    /**
     * Applies the status carried by a coach response to chat threads through coach.user.pgId, and
     * to report cards and scheduled sessions through coach.id; session requests are not touched
     * here. Threads are skipped when user or its pgId is null. As in saveFromPusher, report cards
     * get "" for a null status, while scheduled sessions take status and statusState as they are.
     */
    @Override
    public void saveFromResponse(CoachData coach) {
        CoachUser user = coach.user;
        if (user != null) {
            String pg_id = user.pgId;
            if (pg_id != null) {
                List responses = getChatThreadsByPgId(pg_id);
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(responses, 10));
                for (Object item : responses) {
                    ChatThread it = (ChatThread) item;
                    String status = coach.status;
                    if (status == null) {
                        status = "";
                    }
                    it.setStatus(status);
                    String statusState = coach.statusState;
                    if (statusState == null) {
                        statusState = "";
                    }
                    it.setStatusState(statusState);
                    arrayList.add(it);
                }
                insertChatThreads((List) arrayList);
            }
        }
        List reportCards = getReportCardsByCoachId(coach.id);
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(reportCards, 10));
        for (Object item2 : reportCards) {
            ReportCard reportCard = (ReportCard) item2;
            String status2 = coach.status;
            if (status2 == null) {
                status2 = "";
            }
            reportCard.status = status2;
            String statusState2 = coach.statusState;
            if (statusState2 == null) {
                statusState2 = "";
            }
            reportCard.statusState = statusState2;
            arrayList2.add(reportCard);
        }
        insertReportCards((List) arrayList2);
        List scheduledSessions = getScheduledSessionsByCoachId(coach.id);
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(scheduledSessions, 10));
        for (Object item3 : scheduledSessions) {
            ScheduledSession it2 = (ScheduledSession) item3;
            it2.status = coach.status;
            it2.statusState = coach.statusState;
            arrayList3.add(it2);
        }
        insertScheduledSessions((List) arrayList3);
    }

    /**
     * Returns threads for one pgId, newest last message first, by mapping each row back into a
     * ChatThread with its embedded last message and its decoded users list.
     */
    public List<ChatThread> getChatThreadsByPgId(String coachPgId) {
        // Rows whose last_message_id is -1 are left out; rows where it is NULL are also left out,
        // because NULL != -1 gives NULL in SQL and the WHERE clause drops them.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM chat_threads WHERE last_message_id !=-1 AND pgId =? ORDER BY last_created_at DESC", 1);
        if (coachPgId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, coachPgId);
        }
        // Room check that this blocking query is not being run from inside a suspending
        // transaction on another thread.
        this.database.assertNotSuspendingTransaction();
        // Queries without copying the cursor and without a cancellation signal; the cursor stays
        // open until the finally block below.
        Cursor _cursor = DBUtil.query(this.database, acquire, false, null);
        // The finally closes the cursor and returns the pooled query object to Room's pool with
        // release, even when a column lookup throws.
        try {
            // Column indices are resolved once by name before the loop; getColumnIndexOrThrow
            // fails fast if the table has no such column instead of reading the wrong data.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_id");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "users");
            int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
            int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            int _cursorIndexOfPgId = CursorUtil.getColumnIndexOrThrow(_cursor, "pgId");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            int _cursorIndexOfStatusState = CursorUtil.getColumnIndexOrThrow(_cursor, "statusState");
            int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
            int _cursorIndexOfId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_id");
            int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_conversation_id");
            int _cursorIndexOfUserId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_user_id");
            int _cursorIndexOfBody2 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_body");
            int _cursorIndexOfType2 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_type");
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_created_at");
            int _cursorIndexOfImageToken = CursorUtil.getColumnIndexOrThrow(_cursor, "last_token");
            int _cursorIndexOfContactInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "last_contactInfo");
            int _cursorIndexOfIsDelivered = CursorUtil.getColumnIndexOrThrow(_cursor, "last_isDelivered");
            int _cursorIndexOfBookingId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_bookingId");
            // getCount is only an initial capacity; the list still grows one element per
            // moveToNext.
            List item = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                long id = _cursor.getLong(_cursorIndexOfId);
                String key = _cursor.isNull(_cursorIndexOfKey) ? null : _cursor.getString(_cursorIndexOfKey);
                Long lastMessageId = _cursor.isNull(_cursorIndexOfLastMessageId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfLastMessageId));
                String type = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                int active = _cursor.getInt(_cursorIndexOfActive);
                String users = _cursor.isNull(_cursorIndexOfUsers) ? null : _cursor.getString(_cursorIndexOfUsers);
                // The users column holds the JSON written by the chat thread adapter; decoding is
                // left to the codec, including what a NULL column becomes.
                List usersList = this.converters.conversationUserListFromJson(users);
                int unreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
                String displayName = _cursor.isNull(_cursorIndexOfDisplayName) ? null : _cursor.getString(_cursorIndexOfDisplayName);
                String pgId = _cursor.isNull(_cursorIndexOfPgId) ? null : _cursor.getString(_cursorIndexOfPgId);
                String status = _cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus);
                String statusState = _cursor.isNull(_cursorIndexOfStatusState) ? null : _cursor.getString(_cursorIndexOfStatusState);
                int page = _cursor.getInt(_cursorIndexOfPage);
                Chat last_message = null;
                // A Chat is built only if at least one of the ten last_ columns is non-NULL,
                // matching the writer, which stores ten NULLs for a null message; otherwise
                // last_message stays null.
                if (!_cursor.isNull(_cursorIndexOfId2) || !_cursor.isNull(_cursorIndexOfClientId) || !_cursor.isNull(_cursorIndexOfUserId2) || !_cursor.isNull(_cursorIndexOfBody2) || !_cursor.isNull(_cursorIndexOfType2) || !_cursor.isNull(_cursorIndexOfCreatedAt) || !_cursor.isNull(_cursorIndexOfImageToken) || !_cursor.isNull(_cursorIndexOfContactInfo) || !_cursor.isNull(_cursorIndexOfIsDelivered) || !_cursor.isNull(_cursorIndexOfBookingId)) {
                    Long id2 = _cursor.isNull(_cursorIndexOfId2) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfId2));
                    Long clientId = _cursor.isNull(_cursorIndexOfClientId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfClientId));
                    Long userId2 = _cursor.isNull(_cursorIndexOfUserId2) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfUserId2));
                    String body = _cursor.isNull(_cursorIndexOfBody2) ? null : _cursor.getString(_cursorIndexOfBody2);
                    String type2 = _cursor.isNull(_cursorIndexOfType2) ? null : _cursor.getString(_cursorIndexOfType2);
                    String createdAt = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt);
                    String imageToken = _cursor.isNull(_cursorIndexOfImageToken) ? null : _cursor.getString(_cursorIndexOfImageToken);
                    String contactInfo = _cursor.isNull(_cursorIndexOfContactInfo) ? null : _cursor.getString(_cursorIndexOfContactInfo);
                    CoachContactInfo contactInfoObj = this.converters.coachContactInfoFromJson(contactInfo);
                    Integer valueOf = _cursor.isNull(_cursorIndexOfIsDelivered) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsDelivered));
                    // Reverses the Boolean encoding of the writer: NULL stays null, 0 gives false,
                    // and any other integer gives true, so a stored 1 reads as true.
                    Boolean bool = valueOf == null ? null : Boolean.valueOf(valueOf.intValue() != 0);
                    Long bookingId = _cursor.isNull(_cursorIndexOfBookingId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfBookingId));
                    last_message = new Chat(id2, clientId, userId2, body, type2, createdAt, imageToken, contactInfoObj, bool, bookingId);
                }
                // The constructor takes last_message right after active, not in column order; its
                // arguments must follow ChatThread's parameter order, not the column order.
                ChatThread chatThread = new ChatThread(id, key, lastMessageId, type, active, last_message, usersList, unreadCount, displayName, pgId, status, statusState, page);
                item.add(chatThread);
            }
            return item;
        } finally {
            _cursor.close();
            acquire.release();
        }
    }

    /**
     * Returns every report card whose coachId column equals the given id, with JSON columns
     * decoded back into topic lists, recommendations, the session request, the coach and
     * asyncParam.
     */
    public List<ReportCard> getReportCardsByCoachId(long coachId) {
        // coachId is a primitive long here, so the bound key is never NULL and the query matches
        // zero or more rows.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM report_cards WHERE coachId=?", 1);
        acquire.bindLong(1, coachId);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, acquire, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestId");
            int _cursorIndexOfCoachComments = CursorUtil.getColumnIndexOrThrow(_cursor, "coachComments");
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            int _cursorIndexOfTopics = CursorUtil.getColumnIndexOrThrow(_cursor, "topics");
            int _cursorIndexOfCustomTopics = CursorUtil.getColumnIndexOrThrow(_cursor, "customTopics");
            int _cursorIndexOfRecommendations = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendations");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfHasNoReportCard = CursorUtil.getColumnIndexOrThrow(_cursor, "hasNoReportCard");
            int _cursorIndexOfSessionRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionRequest");
            int _cursorIndexOfIsReported = CursorUtil.getColumnIndexOrThrow(_cursor, "isReported");
            int _cursorIndexOfCoachId = CursorUtil.getColumnIndexOrThrow(_cursor, "coachId");
            int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            int _cursorIndexOfStatusState = CursorUtil.getColumnIndexOrThrow(_cursor, "statusState");
            int _cursorIndexOfCoach = CursorUtil.getColumnIndexOrThrow(_cursor, "coach");
            int _cursorIndexOfAsyncParam = CursorUtil.getColumnIndexOrThrow(_cursor, "asyncParam");
            int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            int _cursorIndexOfPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "payment");
            List item = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                long id = _cursor.getLong(_cursorIndexOfId);
                long requestId = _cursor.getLong(_cursorIndexOfRequestId);
                String coachComments = _cursor.isNull(_cursorIndexOfCoachComments) ? null : _cursor.getString(_cursorIndexOfCoachComments);
                String createdAt = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt);
                String topics = _cursor.isNull(_cursorIndexOfTopics) ? null : _cursor.getString(_cursorIndexOfTopics);
                List topicsList = this.converters.reportCardTopicListFromJson(topics);
                String customTopics = _cursor.isNull(_cursorIndexOfCustomTopics) ? null : _cursor.getString(_cursorIndexOfCustomTopics);
                List customTopicsList = this.converters.reportCardTopicListFromJson(customTopics);
                String recommendations = _cursor.isNull(_cursorIndexOfRecommendations) ? null : _cursor.getString(_cursorIndexOfRecommendations);
                List recommendationsList = this.converters.reportCardRecommendationListFromJson(recommendations);
                String type = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                // Booleans stored as 1 or 0 are read with getInt != 0; these columns are read
                // without a null check because the writer always binds a value.
                boolean hasNoReportCard = _cursor.getInt(_cursorIndexOfHasNoReportCard) != 0;
                String sessionRequest = _cursor.isNull(_cursorIndexOfSessionRequest) ? null : _cursor.getString(_cursorIndexOfSessionRequest);
                CoachSessionRequest sessionRequestObj = this.converters.coachSessionRequestFromJson(sessionRequest);
                boolean isReported = _cursor.getInt(_cursorIndexOfIsReported) != 0;
                long coachId2 = _cursor.getLong(_cursorIndexOfCoachId);
                Long gameId = _cursor.isNull(_cursorIndexOfGameId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfGameId));
                String status = _cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus);
                String statusState = _cursor.isNull(_cursorIndexOfStatusState) ? null : _cursor.getString(_cursorIndexOfStatusState);
                String coach = _cursor.isNull(_cursorIndexOfCoach) ? null : _cursor.getString(_cursorIndexOfCoach);
                CoachData coachObj = this.converters.coachDataFromJson(coach);
                String asyncParam = _cursor.isNull(_cursorIndexOfAsyncParam) ? null : _cursor.getString(_cursorIndexOfAsyncParam);
                AsyncParam asyncParamObj = this.converters.asyncParamFromJson(asyncParam);
                Integer quantity = _cursor.isNull(_cursorIndexOfQuantity) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfQuantity));
                String updatedAt = _cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt);
                Double payment = _cursor.isNull(_cursorIndexOfPayment) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfPayment));
                // Arguments follow ReportCard's constructor order; since several neighbouring
                // parameters share a type, reordering them would not fail to compile but would
                // swap values.
                ReportCard reportCard = new ReportCard(id, requestId, coachComments, createdAt, topicsList, customTopicsList, recommendationsList, type, hasNoReportCard, sessionRequestObj, isReported, coachId2, gameId, status, statusState, coachObj, asyncParamObj, quantity, updatedAt, payment);
                item.add(reportCard);
            }
            return item;
        } finally {
            _cursor.close();
            acquire.release();
        }
    }

    /**
     * Returns the scheduled sessions for one coach, with the nested request decoded from its JSON
     * column; unlike report cards, coachId itself is read back as a nullable Long.
     */
    public List<ScheduledSession> getScheduledSessionsByCoachId(long coachId) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM scheduled_sessions WHERE coachId=?", 1);
        acquire.bindLong(1, coachId);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, acquire, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfCoachId = CursorUtil.getColumnIndexOrThrow(_cursor, "coachId");
            int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
            int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
            int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestId");
            int _cursorIndexOfSessionStart = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionStart");
            int _cursorIndexOfSessionEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionEnd");
            int _cursorIndexOfCheckedInAt = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedInAt");
            int _cursorIndexOfCancelledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelledAt");
            int _cursorIndexOfRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "request");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            int _cursorIndexOfStatusState = CursorUtil.getColumnIndexOrThrow(_cursor, "statusState");
            // An empty result gives an empty list, which lets callers pass it straight to
            // insertScheduledSessions with no effect.
            List item = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                long id = _cursor.getLong(_cursorIndexOfId);
                Long coachId2 = _cursor.isNull(_cursorIndexOfCoachId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCoachId));
                Long studentId = _cursor.isNull(_cursorIndexOfStudentId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfStudentId));
                Long gameId = _cursor.isNull(_cursorIndexOfGameId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfGameId));
                Long requestId = _cursor.isNull(_cursorIndexOfRequestId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfRequestId));
                String sessionStart = _cursor.isNull(_cursorIndexOfSessionStart) ? null : _cursor.getString(_cursorIndexOfSessionStart);
                String sessionEnd = _cursor.isNull(_cursorIndexOfSessionEnd) ? null : _cursor.getString(_cursorIndexOfSessionEnd);
                String checkedInAt = _cursor.isNull(_cursorIndexOfCheckedInAt) ? null : _cursor.getString(_cursorIndexOfCheckedInAt);
                String cancelledAt = _cursor.isNull(_cursorIndexOfCancelledAt) ? null : _cursor.getString(_cursorIndexOfCancelledAt);
                String request = _cursor.isNull(_cursorIndexOfRequest) ? null : _cursor.getString(_cursorIndexOfRequest);
                // The request column is decoded by the same converter that reads a report card's
                // sessionRequest, since both are written with coachSessionRequestToJson.
                CoachSessionRequest sessionRequest = this.converters.coachSessionRequestFromJson(request);
                String status = _cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus);
                String statusState = _cursor.isNull(_cursorIndexOfStatusState) ? null : _cursor.getString(_cursorIndexOfStatusState);
                ScheduledSession scheduledSession = new ScheduledSession(id, coachId2, studentId, gameId, requestId, sessionStart, sessionEnd, checkedInAt, cancelledAt, sessionRequest, status, statusState);
                item.add(scheduledSession);
            }
            return item;
        } finally {
            _cursor.close();
            acquire.release();
        }
    }

    /**
     * Returns the session requests for one coach, built through the no-argument constructor and
     * filled field by field rather than through a full constructor.
     */
    public List<CoachSessionRequest> getSessionRequestsByCoachId(long coachId) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM session_requests WHERE coachId=?", 1);
        acquire.bindLong(1, coachId);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, acquire, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfCoachId = CursorUtil.getColumnIndexOrThrow(_cursor, "coachId");
            int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
            int _cursorIndexOfCoach = CursorUtil.getColumnIndexOrThrow(_cursor, "coach");
            int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
            int _cursorIndexOfSortedOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortedOrder");
            List item = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // A new object per row is needed because each list element is changed later by the
                // update methods and then written back.
                CoachSessionRequest coachSessionRequest = new CoachSessionRequest();
                coachSessionRequest.id = _cursor.getLong(_cursorIndexOfId);
                coachSessionRequest.coachId = _cursor.isNull(_cursorIndexOfCoachId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCoachId));
                coachSessionRequest.gameId = _cursor.isNull(_cursorIndexOfGameId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfGameId));
                String coach = _cursor.isNull(_cursorIndexOfCoach) ? null : _cursor.getString(_cursorIndexOfCoach);
                coachSessionRequest.coach = this.converters.coachDataFromJson(coach);
                coachSessionRequest.gameName = _cursor.isNull(_cursorIndexOfGameName) ? null : _cursor.getString(_cursorIndexOfGameName);
                // sortedOrder is read without a null check because the writer always binds it as a
                // primitive.
                coachSessionRequest.sortedOrder = _cursor.getInt(_cursorIndexOfSortedOrder);
                CoachSessionRequest item2 = coachSessionRequest;
                item.add(item2);
            }
            return item;
        } finally {
            _cursor.close();
            acquire.release();
        }
    }

    /**
     * Writes a batch of report cards in one transaction: if any row fails,
     * setTransactionSuccessful is skipped and endTransaction rolls back the whole batch, so a
     * partly written list is not kept.
     */
    public void insertReportCards(List<ReportCard> reportCards) {
        this.database.assertNotSuspendingTransaction();
        // The transaction also makes Room reuse its one compiled insert statement for every row of
        // the list.
        this.database.beginTransaction();
        try {
            this.reportCardInserter.insert(reportCards);
            this.database.setTransactionSuccessful();
        } finally {
            // endTransaction runs in finally so the transaction is always closed; it commits only
            // if setTransactionSuccessful was reached.
            this.database.endTransaction();
        }
    }

    /**
     * Same all-or-nothing batch write as insertReportCards, for session_requests; rows with an
     * existing id replace the old ones.
     */
    public void insertSessionRequests(List<CoachSessionRequest> sessionRequests) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.sessionRequestInserter.insert(sessionRequests);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Batch write for scheduled_sessions in a single transaction; an empty list opens and commits
     * a transaction that changes nothing.
     */
    public void insertScheduledSessions(List<ScheduledSession> scheduledSessions) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.scheduledSessionInserter.insert(scheduledSessions);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Batch write for chat_threads; each thread fills 22 columns, and an existing row with the
     * same id is replaced.
     */
    public void insertChatThreads(List<ChatThread> chatThreads) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.chatThreadInserter.insert(chatThreads);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}

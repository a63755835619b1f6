/*
 * Stores report cards in the report_cards SQLite table through Room and reads them back in three
 * forms: a single object, an observable LiveData value, or pages. Writes go through one insertion
 * adapter that flattens each card into twenty columns, turning nested objects into JSON text with
 * the ResponseCodec instance held here. Every read rebuilds cards from the same columns with that
 * same codec, and ReportCardPagingSource borrows it too. The multi-step update methods run helper
 * functions from AppExtensionsKt inside one database transaction, handing them this DAO so that
 * their reads and inserts run inside that transaction.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.paging.SuspendingPagingSourceFactory;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.squareup.moshi.JsonAdapter;

import com.prireren.proguides.networking.response.CoachData;
import com.prireren.proguides.networking.response.CoachSessionRequest;
import com.prireren.proguides.networking.response.reportcard.ReportCard;
import com.prireren.proguides.networking.response.reportcard.ReportCardRecommendation;
import com.prireren.proguides.networking.response.reportcard.ReportCardTopic;
import com.prireren.proguides.networking.response.belvonia.AsyncParam;
import com.prireren.proguides.networking.response.belvonia.AsyncRecommendation;

import app.extensions.AppExtensionsKt;

import java.util.List;
import java.util.concurrent.Callable;


public final class ReportCardDaoImpl implements ReportCardDao {
  /**
   * Shared by every query and transaction in this class, and passed on to each
   * ReportCardPagingSource this DAO creates.
   */
  public final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert, so the INSERT statement is compiled
   * once and only rebound per card.
   */
  public final EntityInsertionAdapter<ReportCard> __insertionAdapterOfReportCard;

  /**
   * This one codec writes the JSON columns here and, through the owner field, reads them in
   * ReportCardPagingSource. A change to any JSON format must keep both directions in step, or rows
   * already on disk stop decoding.
   */
  public final ResponseCodec __reportCardDataConverter = new ResponseCodec();

  /**
   * Compiled once; clearReportCards borrows it with acquire and must give it back with release.
   */
  public final SharedSQLiteStatement __preparedStmtOfClearAll;

  public ReportCardDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReportCard = new EntityInsertionAdapter<ReportCard>(__db) {
      @Override
      public String createQuery() {
        // On a conflict with the table's primary key or a unique index, SQLite deletes the old row
        // and inserts this one. Re-inserting a card therefore overwrites the whole row rather than
        // failing. The twenty placeholders are filled by position in bind below.
        return "INSERT OR REPLACE INTO `report_cards` (`id`,`requestId`,`coachComments`,`createdAt`,`topics`,`customTopics`,`recommendations`,`type`,`hasNoReportCard`,`sessionRequest`,`isReported`,`coachId`,`gameId`,`status`,`statusState`,`coach`,`asyncParam`,`quantity`,`updatedAt`,`payment`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReportCard value) {
        // Placeholder positions start at 1 and follow the column list in createQuery exactly.
        // Adding or moving a column means changing both in the same position.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.requestId);
        if (value.coachComments == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.coachComments);
        }
        if (value.createdAt == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.createdAt);
        }
        // The topic lists become JSON text through the codec. When the codec returns null the
        // column stores NULL, and reading hands that NULL straight back to
        // reportCardTopicsFromJson.
        final String _tmp = __reportCardDataConverter.reportCardTopicsToJson(value.topics);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1 = __reportCardDataConverter.reportCardTopicsToJson(value.customTopics);
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        // Serialization failures store the column as null
        final List<ReportCardRecommendation> _recommendations = value.recommendations;
        String _tmp_2;
        // A null list never reaches the Moshi adapter and also ends up as NULL. Unlike the topics,
        // this path calls the list adapter directly instead of a codec helper.
        if (_recommendations != null) {
          try {
            _tmp_2 = __reportCardDataConverter.getReportCardRecommendationListAdapter().toJson(_recommendations);
          } catch (Exception e) {
            _tmp_2 = null;
          }
        } else {
          _tmp_2 = null;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        if (value.type == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.type);
        }
        // Booleans are stored as 1 or 0. Reads treat any nonzero value as true, so a row holding 2
        // still reads back as true.
        final int _tmp_3 = value.hasNoReportCard ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        // The session request and the coach are stored as JSON text in the same way. A null from
        // the codec becomes a NULL column.
        final String _tmp_4 = __reportCardDataConverter.coachSessionRequestToJson(value.sessionRequest);
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_4);
        }
        final int _tmp_5 = value.isReported ? 1 : 0;
        stmt.bindLong(11, _tmp_5);
        // coachId is a primitive long, so it is always bound and never NULL; findReportCard
        // filters on this column.
        stmt.bindLong(12, value.coachId);
        // The entity's sessionId, score, note and weight fields fill the gameId, quantity,
        // updatedAt and payment columns, at positions 13, 18, 19 and 20. Reads put those columns
        // back into the same constructor positions, so the mapping round-trips.
        if (value.sessionId == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.sessionId);
        }
        if (value.status == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.status);
        }
        if (value.statusState == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.statusState);
        }
        final String _tmp_6 = __reportCardDataConverter.coachDataToJson(value.coach);
        if (_tmp_6 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_6);
        }
        final AsyncParam _asyncParam = value.asyncParam;
        // Starts as null so that a null asyncParam and a failed toJson both fall through to the
        // bindNull branch.
        String _tmp_7 = null;
        if (_asyncParam != null) {
          try {
            _tmp_7 = __reportCardDataConverter.getAsyncParamAdapter().toJson(_asyncParam);
          } catch (Exception e) {
            // leaves the column null
          }
        }
        if (_tmp_7 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_7);
        }
        if (value.score == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.score);
        }
        if (value.note == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.note);
        }
        if (value.weight == null) {
          stmt.bindNull(20);
        } else {
          // Bound as a REAL; reads take it back with getDouble into the twentieth constructor
          // argument.
          stmt.bindDouble(20, value.weight);
        }
      }
    };
    // Holds no placeholders, so nothing is bound before it runs.
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM report_cards";
        return _query;
      }
    };
  }

  /**
   * Not an interface override. It is reached directly or through the one-argument insertReportCard
   * overload, which is how the AppExtensionsKt helpers write cards.
   */
  public void insert(final ReportCard reportCard) {
    // Room's guard against making this blocking call from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Opens its own transaction. When called from one of the transactional methods below, it nests
    // inside theirs. If the inner transaction ends without being marked successful, the whole
    // outer transaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfReportCard.insert(reportCard);
      // Reached only if the insert did not throw. The endTransaction call in finally then commits,
      // or rolls back when this line was skipped.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearReportCards() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after endTransaction in finally. The shared
    // statement goes back even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row with no WHERE clause. An already empty table is fine, and the
      // affected-row count is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  /**
   * Pages every row matching any one of three conditions, highest requestId first. Example: with
   * id 5, isReported false and type "coach", every row whose id is not 5 is kept. Row 5 is also
   * kept if its isReported is 0 or its type is "coach".
   */
  @Override
  public PagingSource<Integer, ReportCard> getReportCardsFactory(long id, boolean isReported,
      String type) {
    final String _sql = "SELECT * FROM report_cards WHERE id !=? OR isReported =? OR type =? ORDER BY requestId DESC";
    // Sized for three arguments. This statement is handed to the paging source and is not released
    // in this method.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    final int _tmp = isReported ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    // A null type binds NULL, and type = NULL is never true in SQL. In that case only the first
    // two conditions can select rows.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // A legacy DataSource.Factory whose create builds a ReportCardPagingSource over the bound
    // statement. asPagingSourceFactory adapts it to a Paging 3 factory, and invoke produces one
    // PagingSource straight away.
    return (PagingSource<Integer, ReportCard>) ((SuspendingPagingSourceFactory) new DataSource.Factory<Integer, ReportCard>() {
      @Override
      public DataSource create() {
        // "report_cards" is the table whose changes invalidate the source so that it reloads.
        return new ReportCardPagingSource(ReportCardDaoImpl.this, __db, _statement, false, false, "report_cards");
      }
    }.asPagingSourceFactory()).invoke();
  }

  /**
   * Observes the card for one coach. While the LiveData is active, the invalidation tracker reruns
   * call whenever report_cards changes. Any write to the table, even to another coach's row,
   * triggers a fresh query and a new emission.
   */
  @Override
  public LiveData<ReportCard> findReportCard(final long coachId) {
    final String _sql = "SELECT * FROM report_cards WHERE coachId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, coachId);
    // The false flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"report_cards"}, false, new Callable<ReportCard>() {
      @Override
      public ReportCard call() throws Exception {
        // Each rerun opens a new cursor and closes it in finally. The bound statement itself is
        // reused across reruns.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name, so the column order of SELECT * does not matter.
          // A missing column makes getColumnIndexOrThrow throw.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestId");
          final int _cursorIndexOfCoachComments = CursorUtil.getColumnIndexOrThrow(_cursor, "coachComments");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfTopics = CursorUtil.getColumnIndexOrThrow(_cursor, "topics");
          final int _cursorIndexOfCustomTopics = CursorUtil.getColumnIndexOrThrow(_cursor, "customTopics");
          final int _cursorIndexOfRecommendations = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendations");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfHasNoReportCard = CursorUtil.getColumnIndexOrThrow(_cursor, "hasNoReportCard");
          final int _cursorIndexOfSessionRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionRequest");
          final int _cursorIndexOfIsReported = CursorUtil.getColumnIndexOrThrow(_cursor, "isReported");
          final int _cursorIndexOfCoachId = CursorUtil.getColumnIndexOrThrow(_cursor, "coachId");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStatusState = CursorUtil.getColumnIndexOrThrow(_cursor, "statusState");
          final int _cursorIndexOfCoach = CursorUtil.getColumnIndexOrThrow(_cursor, "coach");
          final int _cursorIndexOfAsyncParam = CursorUtil.getColumnIndexOrThrow(_cursor, "asyncParam");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "payment");
          final ReportCard _result;
          // Only the first row is used. The query has no ORDER BY, so if several rows share the
          // coachId, it does not fix which one comes first. No row gives null, and the LiveData
          // emits that null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpRequestId;
            _tmpRequestId = _cursor.getLong(_cursorIndexOfRequestId);
            final String _tmpCoachComments;
            if (_cursor.isNull(_cursorIndexOfCoachComments)) {
              _tmpCoachComments = null;
            } else {
              _tmpCoachComments = _cursor.getString(_cursorIndexOfCoachComments);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final List<ReportCardTopic> _tmpTopics;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTopics)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTopics);
            }
            // A NULL column reaches the converter as null.
            _tmpTopics = __reportCardDataConverter.reportCardTopicsFromJson(_tmp);
            final List<ReportCardTopic> _tmpCustomTopics;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCustomTopics)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCustomTopics);
            }
            _tmpCustomTopics = __reportCardDataConverter.reportCardTopicsFromJson(_tmp_1);
            final List<ReportCardRecommendation> _tmpRecommendations;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRecommendations)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfRecommendations);
            }
            _tmpRecommendations = __reportCardDataConverter.reportCardRecommendationsFromJson(_tmp_2);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpHasNoReportCard;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasNoReportCard);
            // Any nonzero stored value becomes true.
            _tmpHasNoReportCard = _tmp_3 != 0;
            final CoachSessionRequest _tmpSessionRequest;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfSessionRequest)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfSessionRequest);
            }
            _tmpSessionRequest = __reportCardDataConverter.coachSessionRequestFromJson(_tmp_4);
            final boolean _tmpIsReported;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsReported);
            _tmpIsReported = _tmp_5 != 0;
            final long _tmpCoachId;
            _tmpCoachId = _cursor.getLong(_cursorIndexOfCoachId);
            final Long _tmpGameId;
            // gameId is read into a Long, so a NULL column stays null instead of becoming 0.
            if (_cursor.isNull(_cursorIndexOfGameId)) {
              _tmpGameId = null;
            } else {
              _tmpGameId = _cursor.getLong(_cursorIndexOfGameId);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpStatusState;
            if (_cursor.isNull(_cursorIndexOfStatusState)) {
              _tmpStatusState = null;
            } else {
              _tmpStatusState = _cursor.getString(_cursorIndexOfStatusState);
            }
            final CoachData _tmpCoach;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCoach)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCoach);
            }
            _tmpCoach = __reportCardDataConverter.coachDataFromJson(_tmp_6);
            final AsyncParam _tmpAsyncParam;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfAsyncParam)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfAsyncParam);
            }
            _tmpAsyncParam = __reportCardDataConverter.asyncParamFromJson(_tmp_7);
            final Integer _tmpQuantity;
            if (_cursor.isNull(_cursorIndexOfQuantity)) {
              _tmpQuantity = null;
            } else {
              _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            }
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final Double _tmpPayment;
            if (_cursor.isNull(_cursorIndexOfPayment)) {
              _tmpPayment = null;
            } else {
              _tmpPayment = _cursor.getDouble(_cursorIndexOfPayment);
            }
            // The argument order mirrors the INSERT column list, so these two lists must change
            // together.
            _result = new ReportCard(_tmpId,_tmpRequestId,_tmpCoachComments,_tmpCreatedAt,_tmpTopics,_tmpCustomTopics,_tmpRecommendations,_tmpType,_tmpHasNoReportCard,_tmpSessionRequest,_tmpIsReported,_tmpCoachId,_tmpGameId,_tmpStatus,_tmpStatusState,_tmpCoach,_tmpAsyncParam,_tmpQuantity,_tmpUpdatedAt,_tmpPayment);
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
        // The statement is released back to Room's pool only when this callable is finalized,
        // because every rerun needs it until then.
        _statement.release();
      }
    });
  }

  /**
   * Blocking lookup by requestId, also reachable as getByOrderId. It runs on the caller's thread
   * and returns the first matching row, or null.
   */
  @Override
  public ReportCard getReportCard(final long requestId) {
    final String _sql = "SELECT * FROM report_cards WHERE requestId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, requestId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestId");
      final int _cursorIndexOfCoachComments = CursorUtil.getColumnIndexOrThrow(_cursor, "coachComments");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfTopics = CursorUtil.getColumnIndexOrThrow(_cursor, "topics");
      final int _cursorIndexOfCustomTopics = CursorUtil.getColumnIndexOrThrow(_cursor, "customTopics");
      final int _cursorIndexOfRecommendations = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendations");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfHasNoReportCard = CursorUtil.getColumnIndexOrThrow(_cursor, "hasNoReportCard");
      final int _cursorIndexOfSessionRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionRequest");
      final int _cursorIndexOfIsReported = CursorUtil.getColumnIndexOrThrow(_cursor, "isReported");
      final int _cursorIndexOfCoachId = CursorUtil.getColumnIndexOrThrow(_cursor, "coachId");
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfStatusState = CursorUtil.getColumnIndexOrThrow(_cursor, "statusState");
      final int _cursorIndexOfCoach = CursorUtil.getColumnIndexOrThrow(_cursor, "coach");
      final int _cursorIndexOfAsyncParam = CursorUtil.getColumnIndexOrThrow(_cursor, "asyncParam");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "payment");
      final ReportCard _result;
      // No row gives null. Duplicate requestIds yield whichever row SQLite returns first.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpRequestId;
        _tmpRequestId = _cursor.getLong(_cursorIndexOfRequestId);
        final String _tmpCoachComments;
        if (_cursor.isNull(_cursorIndexOfCoachComments)) {
          _tmpCoachComments = null;
        } else {
          _tmpCoachComments = _cursor.getString(_cursorIndexOfCoachComments);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final List<ReportCardTopic> _tmpTopics;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTopics)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTopics);
        }
        _tmpTopics = __reportCardDataConverter.reportCardTopicsFromJson(_tmp);
        final List<ReportCardTopic> _tmpCustomTopics;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCustomTopics)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCustomTopics);
        }
        _tmpCustomTopics = __reportCardDataConverter.reportCardTopicsFromJson(_tmp_1);
        final List<ReportCardRecommendation> _tmpRecommendations;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfRecommendations)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfRecommendations);
        }
        // The recommendations column is decoded by a codec method, even though writing used the
        // Moshi adapter directly.
        _tmpRecommendations = __reportCardDataConverter.reportCardRecommendationsFromJson(_tmp_2);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final boolean _tmpHasNoReportCard;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHasNoReportCard);
        _tmpHasNoReportCard = _tmp_3 != 0;
        final CoachSessionRequest _tmpSessionRequest;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSessionRequest)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSessionRequest);
        }
        _tmpSessionRequest = __reportCardDataConverter.coachSessionRequestFromJson(_tmp_4);
        final boolean _tmpIsReported;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsReported);
        _tmpIsReported = _tmp_5 != 0;
        final long _tmpCoachId;
        _tmpCoachId = _cursor.getLong(_cursorIndexOfCoachId);
        final Long _tmpGameId;
        if (_cursor.isNull(_cursorIndexOfGameId)) {
          _tmpGameId = null;
        } else {
          _tmpGameId = _cursor.getLong(_cursorIndexOfGameId);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpStatusState;
        if (_cursor.isNull(_cursorIndexOfStatusState)) {
          _tmpStatusState = null;
        } else {
          _tmpStatusState = _cursor.getString(_cursorIndexOfStatusState);
        }
        final CoachData _tmpCoach;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfCoach)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfCoach);
        }
        _tmpCoach = __reportCardDataConverter.coachDataFromJson(_tmp_6);
        final AsyncParam _tmpAsyncParam;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfAsyncParam)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfAsyncParam);
        }
        _tmpAsyncParam = __reportCardDataConverter.asyncParamFromJson(_tmp_7);
        final Integer _tmpQuantity;
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        }
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final Double _tmpPayment;
        if (_cursor.isNull(_cursorIndexOfPayment)) {
          _tmpPayment = null;
        } else {
          _tmpPayment = _cursor.getDouble(_cursorIndexOfPayment);
        }
        // Same constructor order as the insert's column list.
        _result = new ReportCard(_tmpId,_tmpRequestId,_tmpCoachComments,_tmpCreatedAt,_tmpTopics,_tmpCustomTopics,_tmpRecommendations,_tmpType,_tmpHasNoReportCard,_tmpSessionRequest,_tmpIsReported,_tmpCoachId,_tmpGameId,_tmpStatus,_tmpStatusState,_tmpCoach,_tmpAsyncParam,_tmpQuantity,_tmpUpdatedAt,_tmpPayment);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released here because nothing keeps the statement past this call, unlike findReportCard,
      // whose LiveData keeps rerunning it.
      _statement.release();
    }
  }

  /**
   * Runs AppExtensionsKt.setAsyncRecommendationFlag with this DAO inside one transaction. If the
   * helper throws, setTransactionSuccessful is skipped and everything it wrote rolls back.
   */
  @Override
  public void saveAsyncRecommendation(final ReportCard reportCard, final AsyncRecommendation recommendation,
      final boolean isFlagged) {
    __db.beginTransaction();
    try {
      AppExtensionsKt.setAsyncRecommendationFlag(ReportCardDaoImpl.this, reportCard, recommendation, isFlagged);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The helper's result is returned from inside try. The finally block's endTransaction commits
   * before the caller receives that result.
   */
  @Override
  public ReportCard insertReportCard(final ReportCard reportCard, final CoachSessionRequest coachSessionRequest) {
    __db.beginTransaction();
    try {
      final ReportCard _result = AppExtensionsKt.createOrUpdateReportCard(ReportCardDaoImpl.this, reportCard, coachSessionRequest);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transactional wrapper as saveAsyncRecommendation, around setRecommendationFlag.
   */
  @Override
  public void updateRecommendation(final ReportCard reportCard, final ReportCardRecommendation recommendation,
      final boolean isFlagged) {
    __db.beginTransaction();
    try {
      AppExtensionsKt.setRecommendationFlag(ReportCardDaoImpl.this, reportCard, recommendation, isFlagged);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps updateReportCardFromRequest in one transaction. Its reads through getByOrderId and its
   * writes through insertReportCard commit together or not at all.
   */
  @Override
  public void updateCoachSession(final ReportCard reportCard, final CoachSessionRequest coachSessionRequest) {
    __db.beginTransaction();
    try {
      AppExtensionsKt.updateReportCardFromRequest(ReportCardDaoImpl.this, reportCard, coachSessionRequest);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The helpers in AppExtensionsKt reach the queries above under these names.

  public ReportCard getByOrderId(final long requestId) {
    // Plain delegation, so it keeps getReportCard's behavior, including the null result for an
    // unknown requestId.
    return getReportCard(requestId);
  }

  public void insertReportCard(final ReportCard reportCard) {
    // Delegates to insert, so it opens a transaction nested in whichever outer one is open.
    insert(reportCard);
  }
}

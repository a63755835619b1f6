/*
 * Turns windows of report_cards rows into ReportCard objects for the paged list built by
 * ReportCardDaoImpl.getReportCardsFactory. Room's LimitOffsetDataSource runs that DAO query one
 * window at a time and passes each window's cursor to convertRows, which rebuilds one card per
 * row. JSON columns are decoded with the owning DAO's codec. Reading here and writing in the DAO
 * therefore share one converter and one format.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

import com.prireren.proguides.networking.response.CoachData;
import com.prireren.proguides.networking.response.CoachSessionRequest;
import com.prireren.proguides.networking.response.reportcard.ReportCard;
import com.prireren.proguides.networking.response.reportcard.ReportCardRecommendation;
import com.prireren.proguides.networking.response.reportcard.ReportCardTopic;
import com.prireren.proguides.networking.response.belvonia.AsyncParam;

import java.util.ArrayList;
import java.util.List;


/**
 * The base class invalidates this source when any table passed in tables changes. The DAO passes
 * only report_cards.
 */
public class ReportCardPagingSource extends LimitOffsetDataSource<ReportCard> {

    /**
     * Kept only to reach its __reportCardDataConverter. The DAO passes itself when it creates a
     * source.
     */
    public final ReportCardDaoImpl owner;

    public ReportCardPagingSource(ReportCardDaoImpl owner, RoomDatabase db, RoomSQLiteQuery sqLiteQuery, boolean inTransaction, boolean opened, String... tables) {
        // All flags and the table list go to the base class unchanged. The query must already have
        // its arguments bound.
        super(db, sqLiteQuery, inTransaction, opened, tables);
        this.owner = owner;
    }

    /**
     * Reads forward from wherever the cursor stands. A freshly queried cursor sits before its
     * first row, so every row in the window is read. An empty window returns an empty list. The
     * cursor is not closed here.
     */
    @Override
    public List<ReportCard> convertRows(Cursor cursor) {
        // Indices are looked up once per window and by name, so the SELECT * column order does not
        // matter. A missing column throws before any row is read.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(cursor, "requestId");
        final int _cursorIndexOfCoachComments = CursorUtil.getColumnIndexOrThrow(cursor, "coachComments");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
        final int _cursorIndexOfTopics = CursorUtil.getColumnIndexOrThrow(cursor, "topics");
        final int _cursorIndexOfCustomTopics = CursorUtil.getColumnIndexOrThrow(cursor, "customTopics");
        final int _cursorIndexOfRecommendations = CursorUtil.getColumnIndexOrThrow(cursor, "recommendations");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfHasNoReportCard = CursorUtil.getColumnIndexOrThrow(cursor, "hasNoReportCard");
        final int _cursorIndexOfSessionRequest = CursorUtil.getColumnIndexOrThrow(cursor, "sessionRequest");
        final int _cursorIndexOfIsReported = CursorUtil.getColumnIndexOrThrow(cursor, "isReported");
        final int _cursorIndexOfCoachId = CursorUtil.getColumnIndexOrThrow(cursor, "coachId");
        final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(cursor, "gameId");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfStatusState = CursorUtil.getColumnIndexOrThrow(cursor, "statusState");
        final int _cursorIndexOfCoach = CursorUtil.getColumnIndexOrThrow(cursor, "coach");
        final int _cursorIndexOfAsyncParam = CursorUtil.getColumnIndexOrThrow(cursor, "asyncParam");
        final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(cursor, "quantity");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
        final int _cursorIndexOfPayment = CursorUtil.getColumnIndexOrThrow(cursor, "payment");
        // Presized to the window's row count, so adding rows never resizes the list.
        final List<ReportCard> _result = new ArrayList<>(cursor.getCount());
        while(cursor.moveToNext()) {
            final long _tmpId;
            // id and requestId are read as plain longs, with no null check.
            _tmpId = cursor.getLong(_cursorIndexOfId);
            final long _tmpRequestId;
            _tmpRequestId = cursor.getLong(_cursorIndexOfRequestId);
            final String _tmpCoachComments;
            if (cursor.isNull(_cursorIndexOfCoachComments)) {
                _tmpCoachComments = null;
            } else {
                _tmpCoachComments = cursor.getString(_cursorIndexOfCoachComments);
            }
            final String _tmpCreatedAt;
            if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
            } else {
                _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
            }
            final List<ReportCardTopic> _tmpTopics;
            {
                final String _tmp;
                if (cursor.isNull(_cursorIndexOfTopics)) {
                    _tmp = null;
                } else {
                    _tmp = cursor.getString(_cursorIndexOfTopics);
                }
                _tmpTopics = owner.__reportCardDataConverter.reportCardTopicsFromJson(_tmp);
            }
            final List<ReportCardTopic> _tmpCustomTopics;
            {
                final String _tmp_1;
                if (cursor.isNull(_cursorIndexOfCustomTopics)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = cursor.getString(_cursorIndexOfCustomTopics);
                }
                _tmpCustomTopics = owner.__reportCardDataConverter.reportCardTopicsFromJson(_tmp_1);
            }
            final List<ReportCardRecommendation> _tmpRecommendations;
            {
                final String _tmp_2;
                if (cursor.isNull(_cursorIndexOfRecommendations)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = cursor.getString(_cursorIndexOfRecommendations);
                }
                _tmpRecommendations = owner.__reportCardDataConverter.reportCardRecommendationsFromJson(_tmp_2);
            }
            final String _tmpType;
            if (cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
            } else {
                _tmpType = cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpHasNoReportCard;
            final int _tmp_3;
            _tmp_3 = cursor.getInt(_cursorIndexOfHasNoReportCard);
            // Stored as 1 or 0 by the DAO; any nonzero value reads as true.
            _tmpHasNoReportCard = _tmp_3 != 0;
            final CoachSessionRequest _tmpSessionRequest;
            {
                final String _tmp_4;
                if (cursor.isNull(_cursorIndexOfSessionRequest)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = cursor.getString(_cursorIndexOfSessionRequest);
                }
                _tmpSessionRequest = owner.__reportCardDataConverter.coachSessionRequestFromJson(_tmp_4);
            }
            final boolean _tmpIsReported;
            final int _tmp_5;
            _tmp_5 = cursor.getInt(_cursorIndexOfIsReported);
            _tmpIsReported = _tmp_5 != 0;
            final long _tmpCoachId;
            _tmpCoachId = cursor.getLong(_cursorIndexOfCoachId);
            final Long _tmpGameId;
            // Read into a Long so that a NULL column stays null rather than 0; the same holds for
            // quantity and payment below.
            if (cursor.isNull(_cursorIndexOfGameId)) {
                _tmpGameId = null;
            } else {
                _tmpGameId = cursor.getLong(_cursorIndexOfGameId);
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
            final CoachData _tmpCoach;
            {
                final String _tmp_6;
                if (cursor.isNull(_cursorIndexOfCoach)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = cursor.getString(_cursorIndexOfCoach);
                }
                _tmpCoach = owner.__reportCardDataConverter.coachDataFromJson(_tmp_6);
            }
            final AsyncParam _tmpAsyncParam;
            {
                final String _tmp_7;
                if (cursor.isNull(_cursorIndexOfAsyncParam)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = cursor.getString(_cursorIndexOfAsyncParam);
                }
                _tmpAsyncParam = owner.__reportCardDataConverter.asyncParamFromJson(_tmp_7);
            }
            final Integer _tmpQuantity;
            if (cursor.isNull(_cursorIndexOfQuantity)) {
                _tmpQuantity = null;
            } else {
                _tmpQuantity = cursor.getInt(_cursorIndexOfQuantity);
            }
            final String _tmpUpdatedAt;
            if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpUpdatedAt = null;
            } else {
                _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final Double _tmpPayment;
            if (cursor.isNull(_cursorIndexOfPayment)) {
                _tmpPayment = null;
            } else {
                _tmpPayment = cursor.getDouble(_cursorIndexOfPayment);
            }
            // Arguments follow the DAO's INSERT column order. The gameId, quantity, updatedAt and
            // payment values land where the insert took sessionId, score, note and weight.
            final ReportCard _item = new ReportCard(_tmpId,_tmpRequestId,_tmpCoachComments,_tmpCreatedAt,_tmpTopics,_tmpCustomTopics,_tmpRecommendations,_tmpType,_tmpHasNoReportCard,_tmpSessionRequest,_tmpIsReported,_tmpCoachId,_tmpGameId,_tmpStatus,_tmpStatusState,_tmpCoach,_tmpAsyncParam,_tmpQuantity,_tmpUpdatedAt,_tmpPayment);
            _result.add(_item);
        }
        // Rows keep cursor order, which the DAO query sets to requestId descending.
        return _result;
    }
}

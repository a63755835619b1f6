package app.db.dao;

import androidx.lifecycle.LiveData;

import com.prireren.proguides.networking.response.CoachSessionRequest;
import com.prireren.proguides.networking.response.reportcard.ReportCard;
import com.prireren.proguides.networking.response.reportcard.ReportCardRecommendation;
import com.prireren.proguides.networking.response.belvonia.AsyncRecommendation;

import androidx.paging.PagingSource;

/**
 * Data Access Object for operating on report cards.
 */
public interface ReportCardDao {

    /**
     * Gets a report card by its id.
     *
     * @return report card.
     */
    ReportCard getReportCard(long id);

    /**
     * Observes a report card by its id.
     *
     * @return LiveData object emitting the report card.
     */
    LiveData<ReportCard> findReportCard(long id);

    /**
     * Clears all the report cards.
     */
    void clearReportCards();

    /**
     * Combines a report card with a coach session request.
     *
     * @param reportCard report card to be used.
     * @return resulting report card.
     */
    ReportCard insertReportCard(ReportCard reportCard,
                                CoachSessionRequest coachSessionRequest);

    /**
     * Updates the coach session.
     *
     * @param reportCard         report card that has the current coach session.
     * @param coachSessionRequest coach session to be updated.
     */
    void updateCoachSession(ReportCard reportCard,
                            CoachSessionRequest coachSessionRequest);

    /**
     * Saves a recommendation.
     *
     * @param reportCard     report card that has the current recommendation.
     * @param recommendation recommendation to be saved.
     */
    void updateRecommendation(ReportCard reportCard,
                            ReportCardRecommendation recommendation,
                            boolean isInTransaction);

    /**
     * Saves an async recommendation.
     *
     * @param reportCard     report card that has the current async recommendation.
     * @param recommendation async recommendation to be saved.
     */
    void saveAsyncRecommendation(ReportCard reportCard,
                                 AsyncRecommendation recommendation,
                                 boolean isInTransaction);

    /**
     * Queries the report cards of an application user.
     *
     * @param userId     id of an application user.
     * @param isReported flag that indicates whether to query report cards where a report has been submitted or not.
     * @param state      the state to be used for filtering.
     */
    PagingSource<Integer, ReportCard> getReportCardsFactory(long userId, boolean isReported, String state);
}

package app.network.api2;

import androidx.lifecycle.LiveData;

import app.network.ApiResponse;

import com.prireren.proguides.networking.response.CoachByIdResult;
import com.prireren.proguides.networking.response.CoachRatingResponse;
import com.prireren.proguides.networking.response.CoachResponse;
import com.prireren.proguides.networking.response.CoachSessionRequestResponse;
import com.prireren.proguides.networking.response.CoachSessionRequestResponses;
import com.prireren.proguides.networking.response.CoachingSession;
import com.prireren.proguides.networking.response.PusherUserResult;
import com.prireren.proguides.networking.response.coach.CoachDataResponse;
import com.prireren.proguides.networking.response.coach.CoachingSessionTier;
import com.prireren.proguides.networking.response.coach.RecentCoachResponse;
import com.prireren.proguides.networking.response.question.QuestionsResult;
import com.prireren.proguides.networking.response.reportcard.ReportCard;
import com.prireren.proguides.repository.ResultResponse;

import g0.f0.f;
import g0.f0.s_2;
import g0.f0.t_2;
import g0.f0.u_2;
import g0.y_2;

import java.util.List;
import java.util.Map;

import y.s.d;

public interface CoachApi {

    @f("requests/games/{gameKey}/coach-services")
    LiveData<ApiResponse<ResultResponse<List<CoachingSession>>>> getCoachServices(@s_2("gameKey") String gameKey);

    @f("coach/{coachId}")
    LiveData<ApiResponse<CoachByIdResult>> getCoachById(@s_2("coachId") long coachId);

    @f("questions")
    LiveData<ApiResponse<ResultResponse<QuestionsResult>>> getQuestions(@t_2("game_id") long gameId, @t_2("type") String type);

    /**
     * This path is shared with getSessionRequestLive; this variant returns Object and takes a
     * continuation instead of returning LiveData.
     */
    @f("student/requests/{requestId}")
    Object getSessionRequest(@s_2("requestId") String requestId, d<? super y_2<CoachSessionRequestResponse>> continuation);

    @f("student/requests/{requestId}")
    LiveData<ApiResponse<CoachSessionRequestResponse>> getSessionRequestLive(@s_2("requestId") String requestId);

    /**
     * There are exactly two fixed slots, filters[0] and filters[1]; any further parameters go
     * through the queryParams map.
     */
    @f("student/games/{gameId}/coaches")
    Object searchCoaches(@s_2("gameId") long gameId, @t_2("page") int page, @t_2("filters[0]") String firstFilter, @t_2("filters[1]") String secondFilter, @t_2("sort") String sort, @t_2("search") String search, @u_2 Map<String, String> queryParams, d<? super CoachDataResponse> continuation);

    @f("student/requests")
    Object getSessionRequests(@t_2("status") String status, d<? super CoachSessionRequestResponses> continuation);

    /**
     * Only index 0 of games and primary_languages is sent, so one game and one language.
     */
    @f("coach/recommended")
    LiveData<ApiResponse<CoachResponse>> getRecommendedCoaches(@t_2("games[0]") long gameId, @t_2("page_size") int pageSize, @t_2("primary_languages[0]") String primaryLanguage);

    @f("student/coaches/recent")
    LiveData<ApiResponse<RecentCoachResponse>> getRecentCoaches(@t_2("page_size") int pageSize);

    @f("coach/{coachId}/ratings")
    Object getCoachRatings(@s_2("coachId") long coachId, @t_2("page") int page, d<? super CoachRatingResponse> continuation);

    /**
     * Here gameId is a boxed Long and may be null, while page is a primitive.
     */
    @f("coach")
    Object listCoaches(@t_2("page") int page, @t_2("status") String status, @t_2("games[0]") Long gameId, d<? super CoachResponse> continuation);

    /**
     * This takes requestId as a long, whereas getSessionRequest uses a String for the same path
     * segment.
     */
    @f("student/requests/{requestId}/report_card")
    Object getReportCard(@s_2("requestId") long requestId, d<? super y_2<ResultResponse<ReportCard>>> continuation);

    @f("requests/games/{gameKey}/coach-tiers/{sessionType}")
    LiveData<ApiResponse<ResultResponse<List<CoachingSessionTier>>>> getCoachTiers(@s_2("gameKey") String gameKey, @s_2("sessionType") String sessionType);

    @f("user")
    LiveData<ApiResponse<PusherUserResult>> getCurrentUser();

    /**
     * This looks a coach up by a String pgId rather than the numeric coachId used in getCoachById.
     */
    @f("coach/by-pg-id/{pgId}")
    Object getCoachByPgId(@s_2("pgId") String pgId, d<? super CoachByIdResult> continuation);
}

/*
 * Declares the coaching endpoints as a Retrofit interface: each method maps to a GET whose path
 * segments come from @Path arguments and whose query string comes from @Query arguments. Methods
 * returning LiveData deliver an ApiResponse wrapper. Methods taking a Continuation are Kotlin
 * suspending functions in their Java form, returning either the result or a suspension marker. No
 * state is held, and calls are independent of each other.
 */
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

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.Response;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

public interface CoachApi {

    @GET("requests/games/{gameKey}/coach-services")
    LiveData<ApiResponse<ResultResponse<List<CoachingSession>>>> getCoachServices(@Path("gameKey") String gameKey);

    @GET("coach/{coachId}")
    LiveData<ApiResponse<CoachByIdResult>> getCoachById(@Path("coachId") long coachId);

    @GET("questions")
    LiveData<ApiResponse<ResultResponse<QuestionsResult>>> getQuestions(@Query("game_id") long gameId, @Query("type") String type);

    /**
     * Typed as Response, so a non-2xx status comes back as a value carrying its code instead of
     * being thrown, unlike the suspending methods here that return a bare body.
     */
    @GET("student/requests/{requestId}")
    Object getSessionRequest(@Path("requestId") String requestId, Continuation<? super Response<CoachSessionRequestResponse>> continuation);

    /**
     * Same endpoint as getSessionRequest, delivered through LiveData rather than by suspending.
     */
    @GET("student/requests/{requestId}")
    LiveData<ApiResponse<CoachSessionRequestResponse>> getSessionRequestLive(@Path("requestId") String requestId);

    /**
     * The two filters go out under indexed array keys filters[0] and filters[1]. A null String is
     * dropped from the query, so with firstFilter "a" and secondFilter null only filters[0]=a is
     * sent. Each queryParams entry is appended as a further parameter after the named ones.
     */
    @GET("student/games/{gameId}/coaches")
    Object searchCoaches(@Path("gameId") long gameId, @Query("page") int page, @Query("filters[0]") String firstFilter, @Query("filters[1]") String secondFilter, @Query("sort") String sort, @Query("search") String search, @QueryMap Map<String, String> queryParams, Continuation<? super CoachDataResponse> continuation);

    @GET("student/requests")
    Object getSessionRequests(@Query("status") String status, Continuation<? super CoachSessionRequestResponses> continuation);

    @GET("coach/recommended")
    LiveData<ApiResponse<CoachResponse>> getRecommendedCoaches(@Query("games[0]") long gameId, @Query("page_size") int pageSize, @Query("primary_languages[0]") String primaryLanguage);

    @GET("student/coaches/recent")
    LiveData<ApiResponse<RecentCoachResponse>> getRecentCoaches(@Query("page_size") int pageSize);

    @GET("coach/{coachId}/ratings")
    Object getCoachRatings(@Path("coachId") long coachId, @Query("page") int page, Continuation<? super CoachRatingResponse> continuation);

    /**
     * gameId is boxed, so passing null leaves games[0] out of the request entirely.
     */
    @GET("coach")
    Object listCoaches(@Query("page") int page, @Query("status") String status, @Query("games[0]") Long gameId, Continuation<? super CoachResponse> continuation);

    /**
     * requestId is a long here, although the same kind of path segment is a String in
     * getSessionRequest; both end up as text in the URL.
     */
    @GET("student/requests/{requestId}/report_card")
    Object getReportCard(@Path("requestId") long requestId, Continuation<? super Response<ResultResponse<ReportCard>>> continuation);

    @GET("requests/games/{gameKey}/coach-tiers/{sessionType}")
    LiveData<ApiResponse<ResultResponse<List<CoachingSessionTier>>>> getCoachTiers(@Path("gameKey") String gameKey, @Path("sessionType") String sessionType);

    @GET("user")
    LiveData<ApiResponse<PusherUserResult>> getCurrentUser();

    @GET("coach/by-pg-id/{pgId}")
    Object getCoachByPgId(@Path("pgId") String pgId, Continuation<? super CoachByIdResult> continuation);
}

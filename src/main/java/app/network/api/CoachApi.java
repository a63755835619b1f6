/*
 * Coach and student-request endpoints as Retrofit suspend calls, each wrapping its body in
 * retrofit2.Response so that callers read the status code. Path parameters are URL-encoded into
 * the route; request ids travel as strings, while coach, game and recommendation ids are longs.
 */
package app.network.api;

import com.prireren.proguides.networking.response.CoachByIdResult;
import com.prireren.proguides.networking.response.CoachSessionRequestResponse;
import com.prireren.proguides.networking.response.PusherUserResult;
import com.prireren.proguides.networking.response.belvonia.UploadUrlsResponse;
import com.prireren.proguides.repository.ResultResponse;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface CoachApi {
    @GET("coach/{coachId}")
    Object getCoachById(
            @Path("coachId") long coach_id,
            Continuation<? super Response<CoachByIdResult>> continuation
    );

    @GET("student/requests/{requestId}")
    Object getCoachSessionRequest(
            @Path("requestId") String request_id,
            Continuation<? super Response<CoachSessionRequestResponse>> continuation
    );

    /**
     * game_id is a primitive, so it is always sent; a null file_extension is dropped from the
     * query.
     */
    @GET("student/requests/vod-reviews/upload-url")
    Object getVodUploadUrls(
            @Query("game_id") long game_id,
            @Query("file_extension") String file_extension,
            Continuation<? super Response<UploadUrlsResponse>> continuation
    );

    @GET("user")
    Object getPusherUser(
            Continuation<? super Response<PusherUserResult>> continuation
    );

    /**
     * rate is a primitive int, so it is always sent; Retrofit drops a null comment from the form.
     */
    @PUT("student/requests/{requestId}/rate")
    @FormUrlEncoded
    Object rateCoachSession(
            @Path("requestId") String request_id,
            @Field("rate") int rate,
            @Field("comment") String comment,
            Continuation<? super Response<Void>> continuation
    );

    /**
     * Sends completion as an int form field; completeFeedbackRecommendation has the same shape on
     * a different route.
     */
    @PUT("student/report-card-recommendation/{recommendationId}")
    @FormUrlEncoded
    Object completeReportCardRecommendation(
            @Path("recommendationId") long recommendation_id,
            @Field("completed_by_student") int completed,
            Continuation<? super Response<Void>> continuation
    );

    /**
     * Unlike the other calls here, the body is a ResultResponse that wraps the list of language
     * strings.
     */
    @GET("requests/vod-reviews/available-languages-by-game/{gameId}")
    Object getAvailableLanguages(
            @Path("gameId") long game_id,
            Continuation<? super Response<ResultResponse<List<String>>>> continuation
    );

    @PUT("student/request-async-feedback-recommendation/{recommendationId}")
    @FormUrlEncoded
    Object completeFeedbackRecommendation(
            @Path("recommendationId") long recommendation_id,
            @Field("completed_by_student") int completed,
            Continuation<? super Response<Void>> continuation
    );
}

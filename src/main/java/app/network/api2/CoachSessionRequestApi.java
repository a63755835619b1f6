/*
 * Sends coaching session requests as URL-encoded form POSTs. requestSession posts to the base
 * path, and requestBooking posts to its booking sub-path with the same fields plus start_time.
 */
package app.network.api2;

import androidx.lifecycle.LiveData;

import app.network.ApiResponse;

import com.prireren.proguides.networking.response.CoachSessionResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CoachSessionRequestApi {

    /**
     * coachId and coachLevel are boxed, so a null leaves that field out of the form; gameId and
     * total are primitives and are always sent, zero included.
     */
    @POST("instapro/session-request")
    @FormUrlEncoded
    LiveData<ApiResponse<CoachSessionResponse>> requestSession(@Field("coach_id") Long coachId, @Field("game_id") long gameId, @Field("type") String type, @Field("platform") String platform, @Field("specialization") String specialization, @Field("region") String region, @Field("message") String message, @Field("total") int total, @Field("in_game_username") String inGameUsername, @Field("communication_type") String communicationType, @Field("communication_name") String communicationName, @Field("coach_level") Integer coachLevel, @Field("pricing_scheme") String pricingScheme);

    /**
     * Field names and order match requestSession one for one. start_time is passed as the given
     * string, with no formatting applied here.
     */
    @POST("instapro/session-request/booking")
    @FormUrlEncoded
    LiveData<ApiResponse<CoachSessionResponse>> requestBooking(@Field("coach_id") Long coachId, @Field("game_id") long gameId, @Field("type") String type, @Field("platform") String platform, @Field("specialization") String specialization, @Field("region") String region, @Field("message") String message, @Field("total") int total, @Field("in_game_username") String inGameUsername, @Field("communication_type") String communicationType, @Field("communication_name") String communicationName, @Field("coach_level") Integer coachLevel, @Field("pricing_scheme") String pricingScheme, @Field("start_time") String startTime);
}

package app.network.api2;

import androidx.lifecycle.LiveData;

import app.network.ApiResponse;

import com.prireren.proguides.networking.response.CoachSessionResponse;

import g0.f0.c;
import g0.f0.e;
import g0.f0.o;

public interface CoachSessionRequestApi {

    /**
     * Here coachId and coachLevel are boxed and may be null, while gameId and total are
     * primitives.
     */
    @o("instapro/session-request")
    @e
    LiveData<ApiResponse<CoachSessionResponse>> requestSession(@c("coach_id") Long coachId, @c("game_id") long gameId, @c("type") String type, @c("platform") String platform, @c("specialization") String specialization, @c("region") String region, @c("message") String message, @c("total") int total, @c("in_game_username") String inGameUsername, @c("communication_type") String communicationType, @c("communication_name") String communicationName, @c("coach_level") Integer coachLevel, @c("pricing_scheme") String pricingScheme);

    /**
     * This takes the same fields in the same order as requestSession, plus start_time, so keep the
     * two lists aligned.
     */
    @o("instapro/session-request/booking")
    @e
    LiveData<ApiResponse<CoachSessionResponse>> requestBooking(@c("coach_id") Long coachId, @c("game_id") long gameId, @c("type") String type, @c("platform") String platform, @c("specialization") String specialization, @c("region") String region, @c("message") String message, @c("total") int total, @c("in_game_username") String inGameUsername, @c("communication_type") String communicationType, @c("communication_name") String communicationName, @c("coach_level") Integer coachLevel, @c("pricing_scheme") String pricingScheme, @c("start_time") String startTime);
}

/*
 * Declares booking endpoints: list bookings from a start value, read time slots and availabilities
 * for a coach, and act on one booking by its id. Date and time arguments are plain strings placed
 * into the URL unchanged, so their format must already match what the server expects.
 */
package app.network.api2;

import androidx.lifecycle.LiveData;

import app.network.ApiResponse;

import com.prireren.proguides.networking.response.scheduling.ScheduledSession;
import com.prireren.proguides.networking.response.scheduling.SchedulingAvailability;
import com.prireren.proguides.networking.response.scheduling.TimeSlot;
import com.prireren.proguides.repository.ResultResponse;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;

public interface SchedulingApi {

    /**
     * The body is never read, so it stays untyped.
     */
    @PUT("student/booking/{schedulingId}/check-in")
    LiveData<ApiResponse<Object>> checkInSession(@Path("schedulingId") long schedulingId);

    /**
     * Asks for the booked session; the body is never read, so it stays untyped.
     */
    @POST("student/booking/{schedulingId}/request")
    LiveData<ApiResponse<Object>> requestSession(@Path("schedulingId") long schedulingId);

    /**
     * from is omitted from the query when null.
     */
    @GET("student/booking")
    LiveData<ApiResponse<ResultResponse<List<ScheduledSession>>>> getBookings(@Query("from") String from);

    /**
     * type fills the path, while coach, game and date go in the query; coachId and gameId are
     * primitives and are always sent.
     */
    @GET("student/booking/timeslots/{type}")
    LiveData<ApiResponse<ResultResponse<List<TimeSlot>>>> getTimeSlots(@Path("type") String type, @Query("coach_id") long coachId, @Query("game_id") long gameId, @Query("date") String date);

    /**
     * The from and to bounds pass through as strings, with no ordering check between them.
     */
    @GET("student/booking/availabilities")
    LiveData<ApiResponse<ResultResponse<List<SchedulingAvailability>>>> getAvailabilities(@Query("coach_id") long coachId, @Query("from") String from, @Query("to") String to);
}

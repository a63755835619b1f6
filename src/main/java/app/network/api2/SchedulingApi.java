package app.network.api2;

import androidx.lifecycle.LiveData;

import app.network.ApiResponse;

import com.prireren.proguides.networking.response.scheduling.ScheduledSession;
import com.prireren.proguides.networking.response.scheduling.SchedulingAvailability;
import com.prireren.proguides.networking.response.scheduling.TimeSlot;
import com.prireren.proguides.repository.ResultResponse;

import g0.f0.f;
import g0.f0.p;
import g0.f0.s_2;
import g0.f0.t_2;

import java.util.List;

public interface SchedulingApi {

    /**
     * The response type is a wildcard, so callers get no typed body.
     */
    @p("student/booking/{schedulingId}/check-in")
    LiveData<ApiResponse<?>> checkInSession(@s_2("schedulingId") long schedulingId);

    @f("student/booking")
    LiveData<ApiResponse<ResultResponse<List<ScheduledSession>>>> getBookings(@t_2("from") String from);

    /**
     * The caller formats the date string and type path segment; nothing here checks them.
     */
    @f("student/booking/timeslots/{type}")
    LiveData<ApiResponse<ResultResponse<List<TimeSlot>>>> getTimeSlots(@s_2("type") String type, @t_2("coach_id") long coachId, @t_2("game_id") long gameId, @t_2("date") String date);

    /**
     * Here from and to are plain strings, so their format and order are up to the caller.
     */
    @f("student/booking/availabilities")
    LiveData<ApiResponse<ResultResponse<List<SchedulingAvailability>>>> getAvailabilities(@t_2("coach_id") long coachId, @t_2("from") String from, @t_2("to") String to);
}

package app.network.api2;

import androidx.lifecycle.LiveData;

import app.network.ApiResponse;

import com.prireren.proguides.networking.ResultData;
import com.prireren.proguides.networking.response.CoachSessionRequest;
import com.prireren.proguides.networking.response.coach.InstaproGame;

import g0.f0.f;
import g0.f0.o;
import g0.f0.s_2;
import g0.f0.t_2;

import java.util.List;
import java.util.Map;

import y.s.d;

public interface InstaproApi {

    @f("instapro/games")
    LiveData<ApiResponse<List<InstaproGame>>> getInstaproGames();

    /**
     * Here requestId is a String.
     */
    @o("instapro/session-request/{requestId}/finish")
    LiveData<ApiResponse<Void>> finishSessionRequest(@s_2("requestId") String requestId);

    /**
     * The prices form a map of maps with Integer values at the inner level.
     */
    @f("instapro/coach/{coachId}/session-pricing")
    LiveData<ApiResponse<Map<String, Map<String, Integer>>>> getSessionPricing(@s_2("coachId") long coachId);

    /**
     * This returns Object and takes a continuation, unlike the LiveData methods in this file.
     */
    @f("instapro/user/session-history")
    Object getSessionHistory(@t_2("page") Integer page, @t_2("page_size") int pageSize, d<? super ResultData<CoachSessionRequest>> continuation);
}

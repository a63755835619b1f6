/*
 * Declares the instapro game list, session finishing, coach pricing and paged session history.
 * Only getSessionHistory suspends; the rest answer through LiveData.
 */
package app.network.api2;

import androidx.lifecycle.LiveData;

import app.network.ApiResponse;

import com.prireren.proguides.networking.ResultData;
import com.prireren.proguides.networking.response.CoachSessionRequest;
import com.prireren.proguides.networking.response.coach.InstaproGame;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

public interface InstaproApi {

    @GET("instapro/games")
    LiveData<ApiResponse<List<InstaproGame>>> getInstaproGames();

    /**
     * POST with no form fields or body parameter, so the request id in the path is the only data
     * sent.
     */
    @POST("instapro/session-request/{requestId}/finish")
    LiveData<ApiResponse<Void>> finishSessionRequest(@Path("requestId") String requestId);

    /**
     * Pricing comes back as two levels of string keys ending in integers; the keys are not
     * interpreted here.
     */
    @GET("instapro/coach/{coachId}/session-pricing")
    LiveData<ApiResponse<Map<String, Map<String, Integer>>>> getSessionPricing(@Path("coachId") long coachId);

    /**
     * page is boxed and omitted when null; results arrive as a ResultData of CoachSessionRequest
     * items.
     */
    @GET("instapro/user/session-history")
    Object getSessionHistory(@Query("page") Integer page, @Query("page_size") int pageSize, Continuation<? super ResultData<CoachSessionRequest>> continuation);
}

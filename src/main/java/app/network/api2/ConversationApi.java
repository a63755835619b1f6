/*
 * Fetches the unread conversation count, an Integer wrapped in ResultResponse, through LiveData.
 */
package app.network.api2;

import androidx.lifecycle.LiveData;

import app.network.ApiResponse;

import com.prireren.proguides.repository.ResultResponse;

import retrofit2.http.GET;

public interface ConversationApi {
    @GET("api/conversations/unread-count")
    LiveData<ApiResponse<ResultResponse<Integer>>> getUnreadCount();
}

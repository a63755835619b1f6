package app.network.api2;

import androidx.lifecycle.LiveData;

import app.network.ApiResponse;

import com.prireren.proguides.repository.ResultResponse;

import g0.f0.f;

public interface ConversationApi {
    /**
     * The count comes wrapped in ResultResponse, so callers unwrap the Integer.
     */
    @f("api/conversations/unread-count")
    LiveData<ApiResponse<ResultResponse<Integer>>> getUnreadCount();
}

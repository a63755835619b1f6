/*
 * Loads the unread count as a NetworkBoundResource: createCall returns the holder's LiveData of
 * API responses, and processResponse takes a successful response and returns the Integer inside
 * its ResultResponse body.
 */
package app.chat.live.resource;

import androidx.lifecycle.LiveData;

import app.network.ApiResponse;
import app.network.ApiSuccessResponse;
import app.network.NetworkBoundResource;

import com.prireren.proguides.repository.ResultResponse;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

public final class UnreadCountResource extends NetworkBoundResource {
    public final ChatApiV2Holder holder;

    public UnreadCountResource(ChatApiV2Holder holder, Job scope) {
        // The Job passed in here, not the holder's own scope field, is the one handed to the base
        // class.
        super(scope, null, 2);
        this.holder = holder;
    }

    @Override // app.network.NetworkBoundResource
    public LiveData<ApiResponse<ResultResponse<Integer>>> createCall() {
        return this.holder.chatApiV2.getUnreadCount();
    }

    @Override // app.network.NetworkBoundResource
    public Object processResponse(ApiSuccessResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        return (Integer) ((ResultResponse) response.body).result;
    }
}

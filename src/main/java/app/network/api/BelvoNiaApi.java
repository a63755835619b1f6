/*
 * Two session-request calls, both returning retrofit2.Response so that failures surface as status
 * codes.
 */
package app.network.api;

import com.prireren.proguides.networking.request.belvonia.BelvoNiaRequest;
import com.prireren.proguides.networking.response.belvonia.BelvoNiaRequestResponse;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import kotlin.coroutines.Continuation;

public interface BelvoNiaApi {
    @POST("instapro/session-async-requests")
    Object createBelvoNiaRequest(
            @Body BelvoNiaRequest belvoNiaRequest,
            Continuation<? super Response<BelvoNiaRequestResponse>> continuation
    );

    /**
     * The requestId is URL-encoded into the path; a null requestId makes Retrofit throw instead of
     * sending the request.
     */
    @POST("instapro/session-request/{requestId}/finish")
    Object finishSessionRequest(
            @Path("requestId") String requestId,
            Continuation<? super Response<Void>> continuation
    );
}

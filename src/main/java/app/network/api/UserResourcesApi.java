/*
 * Reads the user's capabilities and points, and finds a conversation by type and a numeric
 * reference; each call returns retrofit2.Response.
 */
package app.network.api;

import com.prireren.proguides.networking.response.Capabilities;
import com.prireren.proguides.networking.response.ProGuidesPoints;
import com.prireren.proguides.networking.websocket.FindConversationResponse;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

public interface UserResourcesApi {
    @GET("user/capabilities")
    Object getCapabilities(
            Continuation<? super Response<Capabilities>> continuation
    );

    @GET("user/resources/pg-points")
    Object getUserPoints(
            Continuation<? super Response<ProGuidesPoints>> continuation
    );

    /**
     * reference is a primitive long and is always sent; a null type is left out of the form.
     */
    @POST("messages/find-conversation")
    @FormUrlEncoded
    Object findConversation(
            @Field("type") String type,
            @Field("reference") long reference,
            Continuation<? super Response<FindConversationResponse>> continuation
    );
}

/*
 * Form-posts channel and socket ids and returns the response body as a String.
 */
package app.network.api;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

public interface BroadcastAuthApi {
    /**
     * The leading slash replaces the base URL's path instead of appending to it, unlike
     * PusherAuthApi.
     */
    @POST("/broadcasting/auth")
    @FormUrlEncoded
    Object authorizeChannel(
            @Field("channel_name") String channel_name,
            @Field("socket_id") String socket_id,
            Continuation<? super Response<String>> continuation
    );
}

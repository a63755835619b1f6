/*
 * Sends the same channel authorization form as BroadcastAuthApi and returns the body as a String.
 */
package app.network.api;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

public interface PusherAuthApi {
    /**
     * Without a leading slash, this path is appended to the base URL's path.
     */
    @FormUrlEncoded
    @POST("broadcasting/auth")
    Object authorizeChannel(
            @Field("channel_name") String channel_name,
            @Field("socket_id") String socket_id,
            Continuation<? super Response<String>> continuation
    );
}

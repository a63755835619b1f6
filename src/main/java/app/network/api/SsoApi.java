/*
 * Connect calls for three sign-on providers, each form-posting a token and user_id to a script
 * path resolved against the base URL; the Facebook call also sends platform. Every call returns
 * retrofit2.Response, so failures show up as status codes.
 */
package app.network.api;

import com.prireren.proguides.networking.response.DiscordToken;
import com.prireren.proguides.networking.response.sso.SSOResponse;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface SsoApi {
    /**
     * user_id is a String here, unlike the long ids used by the other APIs.
     */
    @FormUrlEncoded
    @POST("functions/registration/single-sign-ons/facebook/connect.php")
    Object connectFacebook(
            @Field("token") String token,
            @Field("user_id") String user_id,
            @Field("platform") String platform,
            Continuation<? super Response<SSOResponse>> continuation
    );

    /**
     * The only GET here: code goes in the query string, and a null code is omitted, so the request
     * is sent without it.
     */
    @GET("functions/registration/single-sign-ons/discord/tokenify.php")
    Object tokenifyDiscord(@Query("code") String code,
                           Continuation<? super Response<DiscordToken>> continuation
    );

    @FormUrlEncoded
    @POST("functions/registration/single-sign-ons/discord/connect.php")
    Object connectDiscord(
            @Field("token") String token,
            @Field("user_id") String user_id,
            Continuation<? super Response<SSOResponse>> continuation
    );

    @FormUrlEncoded
    @POST("functions/registration/single-sign-ons/google/connect.php")
    Object connectGoogle(
            @Field("token") String token,
            @Field("user_id") String user_id,
            Continuation<? super Response<SSOResponse>> continuation
    );
}

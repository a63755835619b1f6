/*
 * Declares the account and sign-in endpoints as Retrofit calls written as Kotlin suspend functions
 * seen from Java: the trailing Continuation receives the result, and the Object return carries
 * either the result or the suspension marker. Every method wraps its body in retrofit2.Response,
 * so an HTTP error comes back as a status code for the caller to check rather than as an
 * exception. Form-encoded methods send their @Field arguments as the request body.
 */
package app.network.api;

import com.prireren.proguides.networking.request.Token;
import com.prireren.proguides.networking.request.sso.OauthDisconnectionRequest;
import com.prireren.proguides.networking.response.User;
import com.prireren.proguides.networking.response.sso.OauthProviderResponse;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;

import kotlin.coroutines.Continuation;

public interface AccountApi {
    @GET("user/account/oauth-providers")
    Object getOauthProviders(Continuation<? super Response<OauthProviderResponse>> continuation);

    /**
     * Shares the tokens path with loginWithProvider and with the refresh request that
     * TokenAuthenticator builds by hand; the three requests differ only in their form fields, such
     * as grant_type.
     */
    @POST("tokens")
    @FormUrlEncoded
    Object createToken(
            @Field("grant_type") String grant_type,
            @Field("new_device_name") String new_device_name,
            Continuation<? super Response<Token>> continuation
    );

    @POST("tokens")
    @FormUrlEncoded
    Object loginWithProvider(
            @Field("grant_type") String grant_type,
            @Field("new_device_name") String new_device_name,
            @Field("provider") String provider,
            @Field("provider_token") String provider_token,
            Continuation<? super Response<Token>> continuation
    );

    @GET("instapro/user/access-token")
    Object getAccessToken(Continuation<? super Response<Token>> continuation);


    /**
     * Unlike the form methods, this sends the request object as the body through the Retrofit
     * converter.
     */
    @PUT("user/account/oauth-providers/disconnect")
    Object disconnectOauthProvider(
            @Body OauthDisconnectionRequest oauthDisconnectionRequest,
            Continuation<? super Response<Void>> continuation
    );

    @POST("user")
    @FormUrlEncoded
    Object register(
            @Field("username") String username,
            @Field("email") String email,
            @Field("password") String password,
            Continuation<? super Response<User>> continuation
    );

    @PUT("user/account/settings/email")
    @FormUrlEncoded
    Object changeEmail(
            @Field("current_password") String current_password,
            @Field("email") String email,
            Continuation<? super Response<Void>> continuation
    );

    /**
     * The three password values go as separate form fields; nothing here checks that the new and
     * confirm values match.
     */
    @PUT("user/account/settings/password")
    @FormUrlEncoded
    Object changePassword(
            @Field("current_password") String current_password,
            @Field("new_password") String new_password,
            @Field("confirm_password") String confirm_password,
            Continuation<? super Response<Void>> continuation
    );

    @PUT("user/account/settings/username")
    @FormUrlEncoded
    Object changeUsername(
            @Field("username") String username,
            Continuation<? super Response<Void>> continuation
    );
}

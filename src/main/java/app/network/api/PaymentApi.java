/*
 * Form-posts a purchase receipt; the caller learns the outcome only from the status code in the
 * Response.
 */
package app.network.api;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

public interface PaymentApi {
    @POST("payments/gateways/google-play/verify")
    @FormUrlEncoded
    Object verifyGooglePlayPurchase(
            @Field("receipt") String receipt,
            Continuation<? super Response<Void>> continuation
    );
}

/*
 * Chat endpoints as Retrofit suspend calls. getMessages and getConversations resolve straight to
 * the parsed body, so a non-2xx status throws HttpException at the caller; getBroadcastInfo and
 * sendMessage wrap the body in retrofit2.Response and leave the status check to the caller.
 */
package app.network.api;

import com.prireren.proguides.networking.response.chat.BroadcastResult;
import com.prireren.proguides.networking.websocket.Chat;
import com.prireren.proguides.networking.websocket.ConversationsPayload;
import com.prireren.proguides.networking.websocket.MessagePayload;
import com.prireren.proguides.repository.ResultResponse;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface ChatApi {
    /**
     * A null page or page_size is left out of the query string instead of being sent empty.
     */
    @GET("api/conversations/{conversationId}/messages")
    Object getMessages(
            @Path("conversationId") long conversationId,
            @Query("page") Integer page,
            @Query("page_size") Integer page_size,
            Continuation<? super ResultResponse<MessagePayload>> continuation
    );

    @GET("api/user")
    Object getBroadcastInfo(
            Continuation<? super Response<ResultResponse<BroadcastResult>>> continuation
    );

    @PUT("api/conversations/{conversationId}/last-read-message")
    @FormUrlEncoded
    Object markAsRead(
            @Path("conversationId") long conversationId,
            @Field("message_id") long message_id,
            Continuation<? super Void> continuation
    );

    /**
     * The Java parameter tpe fills the type form field; Retrofit skips any field whose value is
     * null.
     */
    @POST("api/conversations/{conversationId}/send-message")
    @FormUrlEncoded
    Object sendMessage (
            @Path("conversationId") long conversationId,
            @Field("body") String body,
            @Field("token") String token,
            @Field("type") String tpe,
            Continuation<? super Response<ResultResponse<Chat>>> continuation
    );

    /**
     * Pages the same way as getMessages: a null page or page_size is omitted from the query.
     */
    @GET("api/conversations")
    Object getConversations(
            @Query("page") Integer page,
            @Query("page_size") Integer page_size,
            Continuation<? super ResultResponse<ConversationsPayload>> continuation
    );
}

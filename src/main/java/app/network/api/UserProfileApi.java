/*
 * Reads and updates notification settings and the avatar; every call returns retrofit2.Response
 * for status checks.
 */
package app.network.api;

import com.prireren.proguides.db.Avatar;
import com.prireren.proguides.networking.ResultData;
import com.prireren.proguides.networking.response.notification.NotificationSetting;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PUT;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface UserProfileApi {
    @GET("user/notification-settings")
    Object getNotificationSettings(
            Continuation<? super Response<ResultData<NotificationSetting>>> continuation
    );

    /**
     * The setting object goes through the Retrofit converter as the body, so the same type that
     * getNotificationSettings returns can be sent back.
     */
    @PUT("user/update-notification-setting")
    Object updateNotificationSetting(
            @Body NotificationSetting notificationSetting,
            Continuation<? super Response<Void>> continuation
    );

    @GET("pg-resources/user-profile/avatars")
    Object getAvatars(
            Continuation<? super Response<List<Avatar>>> continuation
    );

    /**
     * Posts only the avatar field as a form to the profile settings route.
     */
    @PUT("user/profile/settings")
    @FormUrlEncoded
    Object updateAvatar(
            @Field("avatar") String avatar,
            Continuation<? super Response<Void>> continuation
    );
}

/*
 * Reads the user's capabilities, points, profile settings and account, and registers a device for
 * push notifications. Each read is a parameterless GET.
 */
package app.network.api2;

import androidx.lifecycle.LiveData;

import app.network.ApiResponse;

import com.prireren.proguides.networking.response.Capabilities;
import com.prireren.proguides.networking.response.ProGuidesPoints;
import com.prireren.proguides.networking.response.ProfileSettings;
import com.prireren.proguides.networking.response.User;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface UserApi {

    @GET("user/capabilities")
    LiveData<ApiResponse<Capabilities>> getCapabilities();

    @GET("user/resources/pg-points")
    LiveData<ApiResponse<ProGuidesPoints>> getProGuidesPoints();

    @GET("user/profile/settings")
    LiveData<ApiResponse<ProfileSettings>> getProfileSettings();

    @GET("user/account")
    LiveData<ApiResponse<User>> getAccount();

    /**
     * type and device go out as form fields, and a null value drops that field. The Void body
     * means nothing is parsed from the reply.
     */
    @POST("user/register-push-notification-device")
    @FormUrlEncoded
    LiveData<ApiResponse<Void>> registerPushNotificationDevice(@Field("type") String type, @Field("device") String device);
}

package app.network.api2;

import androidx.lifecycle.LiveData;

import app.network.ApiResponse;

import com.prireren.proguides.networking.response.Capabilities;
import com.prireren.proguides.networking.response.ProGuidesPoints;
import com.prireren.proguides.networking.response.ProfileSettings;
import com.prireren.proguides.networking.response.User;

import g0.f0.c;
import g0.f0.e;
import g0.f0.f;
import g0.f0.o;

public interface UserApi {

    /**
     * The paths in this file are relative, so they resolve against the shared base of the client.
     */
    @f("user/capabilities")
    LiveData<ApiResponse<Capabilities>> getCapabilities();

    @f("user/resources/pg-points")
    LiveData<ApiResponse<ProGuidesPoints>> getProGuidesPoints();

    @f("user/profile/settings")
    LiveData<ApiResponse<ProfileSettings>> getProfileSettings();

    @f("user/account")
    LiveData<ApiResponse<User>> getAccount();

    /**
     * Sends type and device as named fields, and the response carries no body.
     */
    @o("user/register-push-notification-device")
    @e
    LiveData<ApiResponse<Void>> registerPushNotificationDevice(@c("type") String type, @c("device") String device);
}

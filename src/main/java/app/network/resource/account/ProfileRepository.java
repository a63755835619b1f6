/*
 * Groups what the profile and notification-setting sources need: the profile API, the
 * notification-setting DAO, a job of its own, and a settings LiveData taken from the DAO.
 */
package app.network.resource.account;

import androidx.lifecycle.LiveData;

import app.db.dao.NotificationSettingDao;
import app.network.api.UserProfileApi;

import com.prireren.proguides.networking.response.notification.NotificationSetting;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class ProfileRepository {
    @NotNull
    public final UserProfileApi api;

    public final NotificationSettingDao dao;

    public final Job scope;
    @NotNull
    public final LiveData<List<NotificationSetting>> settings;

    public ProfileRepository(@NotNull UserProfileApi profileApi, @NotNull NotificationSettingDao profileDao) {
        Intrinsics.checkNotNullParameter(profileApi, "profileApi");
        Intrinsics.checkNotNullParameter(profileDao, "profileDao");
        this.api = profileApi;
        this.dao = profileDao;
        // Created without a parent, so this job is a root that only explicit cancellation of it
        // can stop.
        this.scope = JobKt.Job((Job) null);
        // Obtained once at construction; it reflects later DAO writes such as the one in
        // NotificationsLoad, and it does not require a network call.
        this.settings = profileDao.observeSettings();
    }
}

/*
 * A network data source that sends one NotificationSetting through the profile API's
 * updateNotificationSetting method, on the IO dispatcher under the job it is given. It casts the
 * response to Void and writes nothing to the local DAO, so local settings change only through
 * another path.
 */
package app.network.resource.account;

import app.model2.NetworkDataSource;

import com.prireren.proguides.networking.response.notification.NotificationSetting;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class NotificationSettingUpdate extends NetworkDataSource {


    public final ProfileRepository repository;
    public final NotificationSetting setting;

    public NotificationSettingUpdate(ProfileRepository repository, NotificationSetting setting, Job scope) {
        super(scope, Dispatchers.getIO());
        this.repository = repository;
        this.setting = setting;
    }

    @Nullable
    @Override
    public Object createCall(@NotNull Continuation continuation) {
        // The setting object goes as it was given at construction, so later changes to that object
        // before the call runs are sent too.
        return repository.api.updateNotificationSetting(setting, continuation);
    }

    @Nullable
    @Override
    public Object processResponse(@NotNull Object data, @NotNull Continuation continuation) {
        return (Void) data;
    }
}

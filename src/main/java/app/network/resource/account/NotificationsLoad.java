/*
 * A network data source that fetches the notification settings from the profile API and saves them
 * locally before returning them. The write goes to the same DAO whose observeSettings stream feeds
 * ProfileRepository.settings, so observers of that LiveData see the new list.
 */
package app.network.resource.account;

import app.model2.NetworkDataSource;

import com.prireren.proguides.networking.ResultData;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class NotificationsLoad extends NetworkDataSource {
    public final ProfileRepository repository;

    public NotificationsLoad(ProfileRepository repository, Job scope) {
        super(scope, Dispatchers.getIO());
        this.repository = repository;
    }

    @Nullable
    @Override
    public Object createCall(@NotNull Continuation continuation) {
        return repository.api.getNotificationSettings(continuation);
    }

    @Nullable
    @Override
    public Object processResponse(@NotNull Object data, @NotNull Continuation continuation) {
        // Treats the response as ResultData and takes its data payload as the settings list.
        var list = ((ResultData) data).data;

        // Stores the list before returning it, so the local copy is updated even if the caller
        // ignores the return value.
        repository.dao.updateSettings(list);
        return list;
    }
}

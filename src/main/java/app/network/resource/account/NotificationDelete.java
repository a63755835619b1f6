/*
 * A network data source bound to the IO dispatcher and the given job. Its call passes the stored
 * id to the profile API's updateAvatar method, and the response is cast to Void when processed.
 */
package app.network.resource.account;

import app.model2.NetworkDataSource;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class NotificationDelete extends NetworkDataSource {
    public final ProfileRepository repository;
    public final String id;

    public NotificationDelete(ProfileRepository repository, String id, Job scope) {
        super(scope, Dispatchers.getIO());
        this.repository = repository;
        this.id = id;
    }

    @Nullable
    @Override
    public Object createCall(@NotNull Continuation continuation) {
        // Returns what the suspend API method returns; the base class gets either the result or
        // the suspension marker.
        return repository.api.updateAvatar(id, continuation);
    }

    @Nullable
    @Override
    public Object processResponse(@NotNull Object data, @NotNull Continuation continuation) {
        return (Void) data;
    }
}

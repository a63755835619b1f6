/*
 * A network data source that passes the name and value strings, in that order, to the account
 * API's changeEmail method on the IO dispatcher under the given job. It casts the response to Void
 * when processed.
 */
package app.network.resource.account;

import app.model2.NetworkDataSource;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class ProfileUpdate extends NetworkDataSource {
    public final UserAuthRepository repository;
    public final String name;
    public final String value;

    public ProfileUpdate(UserAuthRepository repository,
                         String name,
                         String value,
                         Job scope) {
        super(scope, Dispatchers.getIO());
        this.repository = repository;
        this.name = name;
        this.value = value;
    }

    @Nullable
    @Override
    public Object createCall(@NotNull Continuation continuation) {
        // Argument order matters: name goes first and value second, as stored at construction.
        return repository.authApi.changeEmail(name, value, continuation);
    }

    @Nullable
    @Override
    public Object processResponse(@NotNull Object data, @NotNull Continuation continuation) {
        return (Void) data;
    }
}

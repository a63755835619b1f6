/*
 * A network data source that runs on the IO dispatcher under the job it is given. Its call sends
 * the stored token through the account API's changeUsername method, and the response is cast to
 * Void when processed.
 */
package app.network.resource.account;

import app.model2.NetworkDataSource;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class Logout extends NetworkDataSource {
    public final UserAuthRepository repository;
    public final String token;

    public Logout(UserAuthRepository repository, String token, Job scope) {
        super(scope, Dispatchers.getIO());
        this.repository = repository;
        this.token = token;
    }

    @Nullable
    @Override
    public Object createCall(@NotNull Continuation continuation) {
        // The suspend call's return value goes back unchanged, and this may be the coroutine
        // suspension marker rather than the response itself.
        return repository.authApi.changeUsername(token, continuation);
    }

    @Nullable
    @Override
    public Object processResponse(@NotNull Object data, @NotNull Continuation continuation) {
        return (Void) data;
    }
}

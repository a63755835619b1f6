/*
 * A network data source that asks the account API to disconnect an OAuth provider with the given
 * request. It runs on the IO dispatcher under the supplied job. On failure it only returns Unit,
 * so unlike the login sources it does not clear stored accounts, and local state stays as it was.
 */
package app.network.resource.account;

import app.model2.NetworkDataSource;

import com.prireren.proguides.networking.request.sso.OauthDisconnectionRequest;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class OauthDisconnect extends NetworkDataSource {
    public final UserAuthRepository repository;
    public final OauthDisconnectionRequest request;

    public OauthDisconnect(UserAuthRepository repository,
                           OauthDisconnectionRequest request,
                           Job scope) {
        super(scope, Dispatchers.getIO());
        this.repository = repository;
        this.request = request;
    }

    @Nullable
    @Override
    public Object createCall(@NotNull Continuation continuation) {
        return repository.authApi.disconnectOauthProvider(request, continuation);
    }

    @Nullable
    @Override
    public Object onFetchFailed(@NotNull Throwable error, @NotNull Continuation continuation) {
        // Finishes the failure hook at once with no side effects. No accounts are cleared and
        // AuthState is not touched, so a failed disconnect leaves the user logged in.
        return Unit.INSTANCE;
    }

    @Nullable
    @Override
    public Object processResponse(@NotNull Object data, @NotNull Continuation continuation) {
        return (Void) data;
    }
}

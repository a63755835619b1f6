/*
 * A network data source that sends a grant type, a provider and a provider token, in that order,
 * through the account API's changePassword method. It runs on the IO dispatcher under the supplied
 * job and casts the response to Void when processed, without storing anything locally.
 */
package app.network.resource.account;

import app.model2.NetworkDataSource;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class ProviderConnect extends NetworkDataSource {
    public final UserAuthRepository repository;
    public final String grantType;
    public final String provider;
    public final String providerToken;

    public ProviderConnect(UserAuthRepository repository, String grantType, String provider, String providerToken, Job scope) {
        super(scope, Dispatchers.getIO());
        this.repository = repository;
        this.grantType = grantType;
        this.provider = provider;
        this.providerToken = providerToken;
    }

    @Nullable
    @Override
    public Object createCall(@NotNull Continuation continuation) {
        // The three strings go in the order grantType, provider, providerToken, so swapping
        // constructor arguments would send them to the wrong API parameters.
        return repository.authApi.changePassword(grantType, provider, providerToken, continuation);
    }

    @Nullable
    @Override
    public Object processResponse(@NotNull Object data, @NotNull Continuation continuation) {
        return (Void) data;
    }
}

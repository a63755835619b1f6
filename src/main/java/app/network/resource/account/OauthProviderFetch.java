/*
 * A network data source that loads the available OAuth providers from the account API on the IO
 * dispatcher. It unwraps the OauthProviderResponse so that callers get only its oauthProviders
 * field, and nothing is stored locally.
 */
package app.network.resource.account;

import app.model2.NetworkDataSource;

import com.prireren.proguides.networking.response.sso.OauthProviderResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class OauthProviderFetch extends NetworkDataSource {
    public final UserAuthRepository repository;

    public OauthProviderFetch(UserAuthRepository repository, Job scope) {
        super(scope, Dispatchers.getIO());
        this.repository = repository;
    }

    @Nullable
    @Override
    public Object createCall(@NotNull Continuation continuation) {
        return repository.authApi.getOauthProviders(continuation);
    }

    @Nullable
    @Override
    public Object processResponse(@NotNull Object data, @NotNull Continuation continuation) {
        // A response of any other type throws ClassCastException here, and that ends processing.
        return ((OauthProviderResponse) data).oauthProviders;
    }
}

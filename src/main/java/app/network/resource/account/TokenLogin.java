/*
 * A network data source that exchanges an email and a password for a Token through the account
 * API's createToken method. On success it puts the access and refresh tokens into AuthState's
 * static fields and saves a UserAccount that holds them, then returns the Token. On failure it
 * clears all stored accounts, so a failed login leaves no saved account behind.
 */
package app.network.resource.account;

import app.model.UserAccount;
import app.model2.NetworkDataSource;
import app.network.api.AuthState;

import com.prireren.proguides.networking.request.Token;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class TokenLogin extends NetworkDataSource {
    public final UserAuthRepository repository;
    public final String email;
    public final String password;

    public TokenLogin(UserAuthRepository repository,
                      @NotNull String email,
                      @NotNull String password,
                      Job scope) {
        super(scope, Dispatchers.getIO());
        this.repository = repository;
        this.email = email;
        this.password = password;
    }

    @Nullable
    @Override
    public Object createCall(@NotNull Continuation continuation) {
        return repository.authApi.createToken(email, password, continuation);
    }

    @Nullable
    @Override
    public Object onFetchFailed(@NotNull Throwable error, @NotNull Continuation continuation) {
        // Clears every saved account, not only one for this email.
        repository.accountDao.clearAccounts();
        return Unit.INSTANCE;
    }


    @Nullable
    @Override
    public Object processResponse(@NotNull Object data, @NotNull Continuation continuation) {
        Token token = (Token) data;
        String accessToken = token.accessToken;
        // Throws if the access token is null, before anything is stored.
        Intrinsics.checkNotNullParameter(accessToken, "<set-?>");
        AuthState.accessToken = accessToken;
        String refreshToken = token.refreshToken;

        // A null refresh token throws here, after AuthState.accessToken has already been replaced
        // but before the account is saved.
        Intrinsics.checkNotNullParameter(refreshToken, "<set-?>");
        AuthState.refreshToken = refreshToken;

        // Saved only after both AuthState fields are set; the other arguments are fixed values
        // that carry nothing from the response.
        repository.accountDao.saveAccount(new UserAccount(0, token.accessToken, token.refreshToken,
                null, null, null,
                null, 0, false,
                false, 0, 2040));

        return token;
    }
}

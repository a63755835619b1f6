/*
 * The account repository holds the account API, the account DAO and one root Job that it also
 * exposes as dispatcher. Its loginAsGuest and login methods each build an anonymous
 * NetworkDataSource and return its getResult NetworkData. On success both write tokens to
 * AuthState and to the DAO. On failure login clears stored accounts, while loginAsGuest does
 * nothing. Standalone sources such as TokenLogin or UserUpdate take this repository to reach
 * authApi and accountDao. cancelJobs, and clear through it, cancels the shared job.
 */
package app.network.resource.account;

import app.db.dao.AccountDao;
import app.model.UserAccount;
import app.model2.NetworkData;
import app.model2.NetworkDataSource;
import app.network.api.AccountApi;
import app.network.api.AuthState;

import com.prireren.proguides.networking.request.Token;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class UserAuthRepository {
    @NotNull
    public final AccountApi authApi;
    @NotNull
    public final AccountDao accountDao;
    /**
     * Created with no parent. Once cancelled it stays cancelled, so sources built under it
     * afterwards cannot run.
     */
    public final Job scope;
    /** The same job as scope: callers hand it to the sources they build as "dispatcher". */
    public final Job dispatcher;

    public UserAuthRepository(@NotNull AccountApi authApi, @NotNull AccountDao accountDao) {
        Intrinsics.checkNotNullParameter(authApi, "authApi");
        Intrinsics.checkNotNullParameter(accountDao, "accountDao");
        this.authApi = authApi;
        this.accountDao = accountDao;
        this.scope = JobKt.Job((Job) null);
        this.dispatcher = this.scope;

    }


    @NotNull
    public final NetworkData<Token> loginAsGuest() {
        NetworkDataSource ds;

        // Uses NetworkDataSource's no-argument constructor, so, unlike login, this source gets
        // neither this repository's job nor the IO dispatcher from here.
        ds = new NetworkDataSource(){
            @Nullable
            @Override
            public Object createCall(@NotNull Continuation continuation) {
                return authApi.getAccessToken(continuation);
            }

            @Nullable
            @Override
            public Object onFetchFailed(@NotNull Throwable error, @NotNull Continuation continuation) {
                // Failure is swallowed without clearing accounts, so a failed guest login keeps
                // existing saved state.
                return Unit.INSTANCE;
            }

            @Nullable
            @Override
            public Object processResponse(@NotNull Object data, @NotNull Continuation continuation) {
                var resp = (Token) data;
                // The whole Token goes to the DAO before AuthState is updated, so a null access
                // token, which throws below, still leaves the DAO write done.
                accountDao.setInstaProToken(resp);
                String accessToken = resp.accessToken;
                Intrinsics.checkNotNullParameter(accessToken, "<set-?>");
                // The guest access token is kept in AuthState.deviceId, not in accessToken.
                AuthState.deviceId = accessToken;
                return resp;
            }
        };

        return ds.getResult();
    }


    @NotNull
    public final NetworkData<Token> login(@NotNull final String grantType,
                                          @NotNull final String newDeviceName,
                                          @NotNull final String provider,
                                          @NotNull final String providerToken) {
        Intrinsics.checkNotNullParameter(grantType, "grantType");
        Intrinsics.checkNotNullParameter(newDeviceName, "newDeviceName");
        Intrinsics.checkNotNullParameter(provider, "provider");
        Intrinsics.checkNotNullParameter(providerToken, "providerToken");
        NetworkDataSource ds;
        // Runs on the IO dispatcher under this repository's job, so cancelJobs also stops a login
        // in progress.
        ds = new NetworkDataSource(scope, Dispatchers.getIO()){
            @Nullable
            @Override
            public Object createCall(@NotNull Continuation continuation) {
                return authApi.loginWithProvider(grantType, newDeviceName, provider, providerToken, continuation);
            }

            @Nullable
            @Override
            public Object onFetchFailed(@NotNull Throwable error, @NotNull Continuation continuation) {
                // Every saved account is cleared on failure, as in TokenLogin.
                accountDao.clearAccounts();
                return Unit.INSTANCE;
            }


            @Nullable
            @Override
            public Object processResponse(@NotNull Object data, @NotNull Continuation continuation) {
                var token = (Token) data;
                var at = token.accessToken;
                Intrinsics.checkNotNullParameter(at, "<set-?>");
                AuthState.accessToken = at;
                String refreshToken = token.refreshToken;
                // If the refresh token is null this throws after accessToken is already replaced,
                // and the account is not saved.
                Intrinsics.checkNotNullParameter(refreshToken, "<set-?>");
                AuthState.refreshToken = refreshToken;

                // The two tokens come from the response; the other arguments are fixed values.
                accountDao.saveAccount(new UserAccount(0, token.accessToken, token.refreshToken,
                        null, null, null,
                        null, 0, false,
                        false, 0, 2040));

                // Returns the raw response, which is the same object as token.
                return data;
            }
        };
        return ds.getResult();

    }

    public final void cancelJobs() {
        // Cancels the root job with no specific cause, and every source started under it is
        // cancelled too.
        scope.cancel((CancellationException) null);
    }

    /** Called when the owning view model is cleared: the same as cancelJobs. */
    public final void clear() {
        cancelJobs();
    }
}

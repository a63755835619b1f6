/*
 * A network data source that registers a user from a UserRequest through the account API on the IO
 * dispatcher. On success it stores the returned username in AuthState.sessionId and saves a
 * UserAccount that carries the user's email and username but no tokens, then returns the User. It
 * has no failure hook of its own.
 */
package app.network.resource.account;

import app.model.UserAccount;
import app.model2.NetworkDataSource;
import app.network.api.AuthState;

import com.prireren.proguides.networking.request.UserRequest;
import com.prireren.proguides.networking.response.User;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class UserUpdate extends NetworkDataSource {

    public final UserAuthRepository repository;
    public final UserRequest request;

    public UserUpdate(UserAuthRepository repository, UserRequest request, Job scope) {
        super(scope, Dispatchers.getIO());
        this.repository = repository;
        this.request = request;
    }

    @Nullable
    @Override
    public Object createCall(@NotNull Continuation continuation) {
        // Only the username, email and password of the request are sent, in that order.
        return repository.authApi.register(request.username, request.email, request.password, continuation);
    }

    @Nullable
    @Override
    public Object processResponse(@NotNull Object data, @NotNull Continuation continuation) {
        var user = (User) data;
        String username = user.username;
        // Throws if the returned username is null, before either AuthState or the DAO changes.
        Intrinsics.checkNotNullParameter(username, "<set-?>");
        AuthState.sessionId = username;

        // Both token slots are null here, so this saved account holds identity only, unlike the
        // accounts saved by the login sources.
        repository.accountDao.saveAccount(new UserAccount(0, null, null,
                null, user.email, user.username,
                null, 0, false,
                false, 0, 1998));

        return data;
    }
}

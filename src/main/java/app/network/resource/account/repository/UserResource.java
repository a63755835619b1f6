/*
 * Loads the signed-in user through the repository's UserApi and hands the whole User to
 * AccountDao.saveUser.
 */
package app.network.resource.account.repository;

import androidx.lifecycle.LiveData;

import app.network.ApiResponse;
import app.network.NetworkBoundResource;

import com.prireren.proguides.networking.response.User;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * GET user/account; the user is saved into the stored account (id, email, username).
 */
public final class UserResource extends NetworkBoundResource<User, User> {
    public final AccountRepository repository;

    /**
     * The job decides the resource's lifetime, for example AccountRepository's job, which
     * cancelJobs and onDisappear cancel.
     */
    public UserResource(AccountRepository repository, Job job) {
        super(job, Dispatchers.getIO());
        this.repository = repository;
    }

    @Override
    public LiveData<ApiResponse<User>> createCall() {
        return this.repository.userApi.getAccount();
    }

    @Override
    public Object saveCallResult(User user, Continuation<? super Unit> continuation) {
        // saveUser picks the fields it keeps; the call does not suspend, so Unit is returned
        // directly.
        this.repository.accountDao.saveUser(user);
        return Unit.INSTANCE;
    }
}

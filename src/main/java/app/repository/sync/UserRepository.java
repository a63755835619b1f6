/*
 * Holds the game API plus the account and game DAOs that the sync resources in this package use.
 * It exposes the stored account as LiveData and owns a root Job that callers cancel when they are
 * done.
 */
package app.repository.sync;

import java.util.concurrent.CancellationException;

import androidx.lifecycle.LiveData;

import app.db.dao.AccountDao;
import app.db.dao.GameDao;
import app.model.UserAccount;
import app.network.api.UserResourcesApi;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class UserRepository {
    public final AccountDao accountDao;
    public final GameDao gameDao;
    public final UserResourcesApi gameApi;
    /**
     * Cancelling this Job is final: a cancelled Job cannot be reactivated, so any coroutine later
     * started as its child is cancelled at once.
     */
    public final Job scope = JobKt.Job((Job) null);

    public UserRepository(UserResourcesApi gameApi, GameDao gameDao, AccountDao accountDao) {
        Intrinsics.checkNotNullParameter(gameApi, "gameApi");
        Intrinsics.checkNotNullParameter(gameDao, "gameDao");
        Intrinsics.checkNotNullParameter(accountDao, "accountDao");
        this.gameApi = gameApi;
        this.gameDao = gameDao;
        this.accountDao = accountDao;
    }

    public final LiveData<UserAccount> getAccountLiveData() {
        // Same DAO query as getUserAccount; both accessors return the DAO's account LiveData.
        return this.accountDao.getAccountLiveData();
    }

    /** The stored account, as the settings screen reads it. */
    public final LiveData<UserAccount> getUserAccount() {
        return this.accountDao.getAccountLiveData();
    }

    /** Called when the owning view model is cleared: the same as cancelScope. */
    public final void clear() {
        cancelScope();
    }

    public final void cancelScope() {
        this.scope.cancel((CancellationException) null);
    }
}

package app.network.resource.account.repository;

import androidx.lifecycle.LiveData;

import app.db.dao.AccountDao;
import app.model.UserAccount;
import app.network.api2.UserApi;

import java.util.concurrent.CancellationException;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * The signed-in account: the stored UserAccount, and the user resources of api2.UserApi
 * (CapabilitiesResource, UserResource, ProfileSettingsResource, PointsResource, FcmTokenResource),
 * which all run on job and save what they fetch through accountDao.
 */
public final class AccountRepository {
    public final UserApi userApi;
    public final AccountDao accountDao;
    public final Job job;

    public AccountRepository(UserApi userApi, AccountDao accountDao) {
        Intrinsics.checkNotNullParameter(userApi, "userApi");
        Intrinsics.checkNotNullParameter(accountDao, "accountDao");
        this.userApi = userApi;
        this.accountDao = accountDao;
        this.job = JobKt.Job((Job) null);
    }

    public final LiveData<UserAccount> getAccount() {
        return this.accountDao.getAccountLiveData();
    }

    public final LiveData<UserAccount> getAccountState() {
        return this.accountDao.getAccountLiveData();
    }

    /**
     * Cancels every resource started on job.
     */
    public final void cancelJobs() {
        this.job.cancel((CancellationException) null);
    }

    public final void clear() {
        cancelJobs();
    }

    /** How many screens that use the account's resources are showing now. */
    public int visibleScreens;

    /**
     * A screen that starts account resources appeared. Paired with onDisappear.
     */
    public final synchronized void onAppear() {
        this.visibleScreens++;
    }

    /**
     * A screen went away; once none is left, the resources still running on job are cancelled.
     * job itself stays active, so later resources still run.
     */
    public final synchronized void onDisappear() {
        this.visibleScreens--;
        if (this.visibleScreens <= 0) {
            JobKt.cancelChildren(this.job, (CancellationException) null);
        }
    }
}

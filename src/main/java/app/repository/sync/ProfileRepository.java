/*
 * Holds the profile API and account DAO that GameSyncResource uses to fetch and store avatars.
 */
package app.repository.sync;

import app.db.dao.AccountDao;
import app.network.api.UserProfileApi;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class ProfileRepository {
    public final UserProfileApi profileApi;
    public final AccountDao accountDao;
    /**
     * A root Job with no parent, created for each instance; no method in this class cancels it.
     */
    public final Job scope = JobKt.Job((Job) null);

    public ProfileRepository(UserProfileApi profileApi, AccountDao accountDao) {
        Intrinsics.checkNotNullParameter(profileApi, "profileApi");
        Intrinsics.checkNotNullParameter(accountDao, "accountDao");
        this.profileApi = profileApi;
        this.accountDao = accountDao;
    }
}

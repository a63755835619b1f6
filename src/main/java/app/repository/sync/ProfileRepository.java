package app.repository.sync;

import app.db.dao.AccountDao;
import app.network.api.UserProfileApi;

import y.u.c.Intrinsics;

import z.a.w_2;

/**
 * Holds the profile API and account DAO used by GameSyncResource, plus a scope created once per
 * instance.
 */
public final class ProfileRepository {
    public final UserProfileApi profileApi;
    public final AccountDao accountDao;
    public final w_2 scope = x.i.a.d(null, 1, null);

    public ProfileRepository(UserProfileApi profileApi, AccountDao accountDao) {
        Intrinsics.e(profileApi, "profileApi");
        Intrinsics.e(accountDao, "accountDao");
        this.profileApi = profileApi;
        this.accountDao = accountDao;
    }
}

package app.repository.sync;

import androidx.lifecycle.LiveData;

import app.db.dao.AccountDao;
import app.db.dao.GameDao;
import app.model.UserAccount;
import app.network.api.UserResourcesApi;

import y.u.c.Intrinsics;

import z.a.w_2;

/**
 * Gives ProfilePointsResource and ConversationResource their API and DAO access. The scope is
 * created once per instance.
 */
public final class UserRepository {
    public final AccountDao accountDao;
    public final GameDao gameDao;
    public final UserResourcesApi gameApi;
    public final w_2 scope = x.i.a.d(null, 1, null);

    public UserRepository(UserResourcesApi gameApi, GameDao gameDao, AccountDao accountDao) {
        Intrinsics.e(gameApi, "gameApi");
        Intrinsics.e(gameDao, "gameDao");
        Intrinsics.e(accountDao, "accountDao");
        this.gameApi = gameApi;
        this.gameDao = gameDao;
        this.accountDao = accountDao;
    }

    public final LiveData<UserAccount> getAccountLiveData() {
        return this.accountDao.getAccountLiveData();
    }

    /**
     * Acts on the scope created at construction. The field is final, so that same object is reused
     * afterwards and never recreated.
     */
    public final void cancelScope() {
        x.i.a.z(this.scope, null, 1, null);
    }
}

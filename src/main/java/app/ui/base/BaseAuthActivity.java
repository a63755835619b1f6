/*
 * Decides at startup whether a signed-in session exists and reports the result through two hooks
 * that subclasses override. This runs after BaseActivity.onCreate has restored saved state. A
 * recreated instance finishes when finishOnReset is set. Otherwise, tokens already in AuthState
 * lead straight to onAccountLoaded. An empty access token makes it read the stored account through
 * the injected AccountDao, copy it into AuthState and call onAccountLoaded. If no usable account
 * exists or loading fails, it calls onAccountMissing instead.
 */
package app.ui.base;

import android.os.Bundle;

import app.model.UserAccount;
import app.db.dao.AccountDao;
import app.network.api.AuthState;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseAuthActivity extends InjectableActivity {
    public AccountDao accountDao;
    /**
     * Subclasses set this to false to keep running after recreation instead of finishing.
     */
    public boolean finishOnReset = true;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (this.isReset && this.finishOnReset) {
            finish();
        } else if (Intrinsics.areEqual(AuthState.accessToken, "")) {
            try {
                AccountDao accountDao = this.accountDao;
                // accountDao is filled by injection, which InjectableActivity triggers when the
                // context becomes available. A null here throws, and the catch below turns that
                // into onAccountMissing.
                if (accountDao != null) {
                    UserAccount userAccount = accountDao.getAccount();
                    // An account counts only when both tokens are non-empty.
                    if (userAccount == null || Intrinsics.areEqual(userAccount.refreshToken, "") || Intrinsics.areEqual(userAccount.token, "")) {
                        onAccountMissing();
                        return;
                    }
                    String str = userAccount.refreshToken;
                    Intrinsics.checkNotNullParameter(str, "<set-?>");
                    AuthState.refreshToken = str;
                    String str2 = userAccount.token;
                    Intrinsics.checkNotNullParameter(str2, "<set-?>");
                    AuthState.accessToken = str2;
                    String str3 = userAccount.instaProToken;
                    Intrinsics.checkNotNullParameter(str3, "<set-?>");
                    AuthState.tokenType = str3;
                    String str4 = userAccount.picture;
                    Intrinsics.checkNotNullParameter(str4, "<set-?>");
                    AuthState.picture = str4;
                    AuthState.userId = userAccount.accountId;
                    String str5 = userAccount.username;
                    Intrinsics.checkNotNullParameter(str5, "<set-?>");
                    // AuthState.sessionId receives the username.
                    AuthState.sessionId = str5;
                    onAccountLoaded();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("accountDao");
                throw null;
            } catch (Exception e) {
                e.printStackTrace();
                onAccountMissing();
            }
        } else {
            onAccountLoaded();
        }
    }

    /**
     * Empty by default. Neither hook runs when a recreated instance finishes.
     */
    public void onAccountLoaded() {
    }

    public void onAccountMissing() {
    }
}

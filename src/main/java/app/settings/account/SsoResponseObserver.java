/*
 * Closes the loading dialog and triggers an account refresh on the view model whenever an SSO
 * response is emitted. The content of the response is ignored.
 */
package app.settings.account;

import androidx.lifecycle.Observer;

import com.prireren.proguides.networking.response.sso.SSOResponse;
import com.prireren.proguides.ui.settings.account.AccountSettingsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SsoResponseObserver implements Observer {
    public final AccountSettingsActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        AccountSettingsActivity accountSettingsActivity = this.activity;
        SSOResponse sSOResponse = (SSOResponse) obj;
        int i = AccountSettingsActivity.defaultFlag;
        Intrinsics.checkNotNullParameter(accountSettingsActivity, "this$0");
        // A null response behaves exactly like a real one, since the value is never inspected.
        accountSettingsActivity.dismissLoadingDialog();
        accountSettingsActivity.getViewModel().refreshAccount();
    }

    public SsoResponseObserver(AccountSettingsActivity accountSettingsActivity) {
        this.activity = accountSettingsActivity;
    }
}

/*
 * Watches the network state of the account settings screen's SSO request. A failed state closes
 * the loading dialog and shows the SSO error dialog, and a state equal to the shared success value
 * records a settings event.
 */
package app.settings.account;

import app.model2.LoadState;
import app.model2.NetworkState;

import com.prireren.proguides.ui.settings.account.AccountSettingsActivity;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class AccountStateObserver implements Observer {
    public final AccountSettingsActivity activity;

    public AccountStateObserver(AccountSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {

        AccountSettingsActivity activity = this.activity;
        NetworkState networkState = (NetworkState) o;
        int i = AccountSettingsActivity.defaultFlag;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null state yields a null status, so it never counts as failed.
        if ((networkState == null ? null : networkState.status) == LoadState.FAILED) {
            activity.dismissLoadingDialog();
            activity.showSsoErrorDialog();
        }
        NetworkState.Factory companion = NetworkState.Companion;
        NetworkState.Factory companion2 = NetworkState.Companion;
        // This check is independent of the failure check and compares through equals, so a null
        // state is simply unequal and records nothing.
        if (Intrinsics.areEqual(networkState, NetworkState.SUCCESS_STATE)) {
            activity.trackSettingsEvent("google");
        }
    }
}

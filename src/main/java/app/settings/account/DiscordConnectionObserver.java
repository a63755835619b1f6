/*
 * Reacts to the network state of linking a Discord account on the account settings screen. A
 * failed status closes the loading dialog and shows the SSO error dialog. The shared success state
 * records a settings event tagged "discord". Running and other states cause no change.
 */
package app.settings.account;

import androidx.lifecycle.Observer;

import com.prireren.proguides.ui.settings.account.AccountSettingsActivity;

import app.model2.LoadState;
import app.model2.NetworkState;

import kotlin.jvm.internal.Intrinsics;

public final class DiscordConnectionObserver implements Observer {
    public final AccountSettingsActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        AccountSettingsActivity accountSettingsActivity = this.activity;
        NetworkState networkState = (NetworkState) obj;
        int i = AccountSettingsActivity.defaultFlag;
        Intrinsics.checkNotNullParameter(accountSettingsActivity, "this$0");
        LoadState loadState = null;
        // Null-safe read: a null state gives a null status and falls through both checks without
        // effect.
        if (networkState != null) {
            loadState = networkState.status;
        }
        if (loadState == LoadState.FAILED) {
            accountSettingsActivity.dismissLoadingDialog();
            // The dialog is dismissed before the error dialog opens, so the two never show
            // together.
            accountSettingsActivity.showSsoErrorDialog();
        }
        NetworkState.Factory companion = NetworkState.Companion;
        NetworkState.Factory companion2 = NetworkState.Companion;
        // On success the loading dialog is not dismissed by this observer; only the event is
        // tracked.
        if (Intrinsics.areEqual(networkState, NetworkState.SUCCESS_STATE)) {
            accountSettingsActivity.trackSettingsEvent("discord");
        }
    }

    public DiscordConnectionObserver(AccountSettingsActivity accountSettingsActivity) {
        this.activity = accountSettingsActivity;
    }
}

/*
 * Handles each single-sign-on response for the account settings screen by closing the loading
 * dialog and asking the screen's view model to refresh; the refresh happens whatever the response
 * holds.
 */
package app.settings.account;

import com.prireren.proguides.networking.response.sso.SSOResponse;
import com.prireren.proguides.ui.settings.account.AccountSettingsActivity;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class AccountSsoObserver implements Observer {
    public final AccountSettingsActivity activity;

    public AccountSsoObserver(AccountSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        AccountSettingsActivity activity = this.activity;
        SSOResponse response = (SSOResponse) o;
        int i = AccountSettingsActivity.defaultFlag;
        // Throws NullPointerException here if the observer holds a null activity, before any
        // dialog or view model call.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.dismissLoadingDialog();
        activity.getViewModel().refresh();
    }
}

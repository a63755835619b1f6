/*
 * Click handler that opens the social disconnection flow for the Facebook provider from account
 * settings.
 */
package app.settings.account;

import android.view.View;

import com.prireren.proguides.ui.settings.account.AccountSettingsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FacebookConnectClickListener implements View.OnClickListener {
    public final AccountSettingsActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AccountSettingsActivity accountSettingsActivity = this.activity;
        int i = AccountSettingsActivity.defaultFlag;
        Intrinsics.checkNotNullParameter(accountSettingsActivity, "this$0");
        // The key "facebook" matches the lower-cased key that AccountProvidersObserver checks for
        // the same provider.
        accountSettingsActivity.openSocialDisconnection("facebook");
    }

    public FacebookConnectClickListener(AccountSettingsActivity accountSettingsActivity) {
        this.activity = accountSettingsActivity;
    }
}

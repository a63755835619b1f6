/*
 * Forwards a Discord access token, once it is available, to the account settings view model. A
 * token object that is null, or that has a null token string, is ignored. Otherwise the loading
 * dialog is shown and the string is set on the view model's discordAccessToken.
 */
package app.settings.account;

import androidx.lifecycle.Observer;

import com.prireren.proguides.networking.response.DiscordToken;
import com.prireren.proguides.ui.settings.account.AccountSettingsActivity;
import com.prireren.proguides.ui.settings.account.AccountSettingsViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class DiscordTokenObserver implements Observer {
    public final AccountSettingsActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        AccountSettingsActivity accountSettingsActivity = this.activity;
        DiscordToken discordToken = (DiscordToken) obj;
        int i = AccountSettingsActivity.defaultFlag;
        Intrinsics.checkNotNullParameter(accountSettingsActivity, "this$0");
        if (discordToken != null) {
            String str = discordToken.token;
            // Only the null check applies, so an empty token string is still forwarded.
            if (str != null) {
                // The dialog is shown before the token is set, so that any work the token triggers
                // runs behind it.
                accountSettingsActivity.showLoadingDialog();
                AccountSettingsViewModel viewModel = accountSettingsActivity.getViewModel();
                // Throws NullPointerException on a null view model after the dialog is already
                // visible.
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(str, "token");
                viewModel.discordAccessToken.setValue(str);
            }
        }
    }

    public DiscordTokenObserver(AccountSettingsActivity accountSettingsActivity) {
        this.activity = accountSettingsActivity;
    }
}

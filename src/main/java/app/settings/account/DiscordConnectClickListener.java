/*
 * Starts the Discord single-sign-on activity from account settings when its button is clicked.
 */
package app.settings.account;

import android.content.Intent;
import android.view.View;

import com.prireren.proguides.ui.auth.DiscordSSOActivity;
import com.prireren.proguides.ui.settings.account.AccountSettingsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DiscordConnectClickListener implements View.OnClickListener {
    public final AccountSettingsActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AccountSettingsActivity accountSettingsActivity = this.activity;
        int i = AccountSettingsActivity.defaultFlag;
        Intrinsics.checkNotNullParameter(accountSettingsActivity, "this$0");
        // A plain startActivity, so no result returns to this activity through onActivityResult.
        // Unlike the editor listeners, no custom transition is applied.
        accountSettingsActivity.startActivity(new Intent(accountSettingsActivity, DiscordSSOActivity.class));
    }

    public DiscordConnectClickListener(AccountSettingsActivity accountSettingsActivity) {
        this.activity = accountSettingsActivity;
    }
}

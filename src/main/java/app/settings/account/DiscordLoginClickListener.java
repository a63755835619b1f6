/*
 * Click handler that calls the account settings screen's openSocialDisconnection with the provider
 * label "discord".
 */
package app.settings.account;

import android.view.View;

import com.prireren.proguides.ui.settings.account.AccountSettingsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DiscordLoginClickListener implements View.OnClickListener {
    public final AccountSettingsActivity activity;

    public DiscordLoginClickListener(AccountSettingsActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AccountSettingsActivity activity = this.activity;
        int i = AccountSettingsActivity.defaultFlag;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The label is the only difference from the Google listener, which passes "google" to the
        // same method; the clicked view is not consulted.
        activity.openSocialDisconnection("discord");
    }
}

/*
 * Click handler that closes the account settings screen by finishing the activity it was built
 * with.
 */
package app.settings.account;

import android.view.View;

import com.prireren.proguides.ui.settings.account.AccountSettingsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AccountSettingsFinishClickListener implements View.OnClickListener {
    public final AccountSettingsActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AccountSettingsActivity accountSettingsActivity = this.activity;
        int i = AccountSettingsActivity.defaultFlag;
        Intrinsics.checkNotNullParameter(accountSettingsActivity, "this$0");
        // finish() removes this activity and returns to whatever lies below it on the back stack.
        accountSettingsActivity.finish();
    }

    public AccountSettingsFinishClickListener(AccountSettingsActivity accountSettingsActivity) {
        this.activity = accountSettingsActivity;
    }
}

/*
 * Opens the password editor screen from account settings with the same slide-in transition as the
 * other editor screens.
 */
package app.settings.account;

import android.content.Intent;
import android.view.View;

import com.prireren.proguides.R;
import com.prireren.proguides.ui.settings.account.AccountSettingsActivity;
import com.prireren.proguides.ui.settings.password.PasswordEditorActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordEditorClickListener implements View.OnClickListener {
    public final AccountSettingsActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AccountSettingsActivity accountSettingsActivity = this.activity;
        int i = AccountSettingsActivity.defaultFlag;
        Intrinsics.checkNotNullParameter(accountSettingsActivity, "this$0");
        // The intent carries no extras, so the editor starts with nothing passed from this screen.
        Intent intent = new Intent(accountSettingsActivity, PasswordEditorActivity.class);
        Intrinsics.checkNotNullParameter(accountSettingsActivity, "activity");
        Intrinsics.checkNotNullParameter(intent, "intent");
        accountSettingsActivity.startActivity(intent);
        // Must come after startActivity to replace that launch's animation: the editor slides in
        // while settings fades out.
        accountSettingsActivity.overridePendingTransition(R.anim.slide_in_dialog, R.anim.fade_out_activity_transition);
    }

    public PasswordEditorClickListener(AccountSettingsActivity accountSettingsActivity) {
        this.activity = accountSettingsActivity;
    }
}

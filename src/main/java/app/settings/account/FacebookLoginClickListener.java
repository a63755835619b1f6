/*
 * Starts a Facebook login from account settings, asking for read access to the user's email.
 */
package app.settings.account;

import android.view.View;

import com.facebook.login.LoginManager;
import com.prireren.proguides.ui.settings.account.AccountSettingsActivity;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FacebookLoginClickListener implements View.OnClickListener {
    public final AccountSettingsActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AccountSettingsActivity accountSettingsActivity = this.activity;
        int i = AccountSettingsActivity.defaultFlag;
        Intrinsics.checkNotNullParameter(accountSettingsActivity, "this$0");
        // Only the "email" read permission is requested. The login result is delivered through the
        // Facebook SDK callback registered elsewhere, not through this listener.
        LoginManager.getInstance().logInWithReadPermissions(accountSettingsActivity, CollectionsKt.listOf("email"));
    }

    public FacebookLoginClickListener(AccountSettingsActivity accountSettingsActivity) {
        this.activity = accountSettingsActivity;
    }
}

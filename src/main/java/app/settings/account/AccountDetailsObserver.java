/*
 * Shows the signed-in account's username and email on the account settings screen whenever the
 * observed account value changes. It also puts placeholder text in the password row. The activity
 * is stored at construction, and its binding is read again before each of the three setText calls.
 * A null account leaves the current text in place. A binding that was never assigned throws
 * UninitializedPropertyAccessException on the first access.
 */
package app.settings.account;

import androidx.lifecycle.Observer;

import com.prireren.proguides.ui.settings.account.AccountSettingsActivity;

import app.databinding.AccountSettingsBinding;
import app.model.UserAccount;

import kotlin.jvm.internal.Intrinsics;

public final class AccountDetailsObserver implements Observer {
    public final AccountSettingsActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        AccountSettingsActivity accountSettingsActivity = this.activity;
        // The cast accepts null, so a null emission reaches the check below instead of failing
        // here.
        UserAccount userAccount = (UserAccount) obj;
        int i = AccountSettingsActivity.defaultFlag;
        Intrinsics.checkNotNullParameter(accountSettingsActivity, "this$0");
        // A null emission is ignored entirely, so the screen keeps whatever it showed before.
        if (userAccount != null) {
            AccountSettingsBinding accountSettingsBinding = accountSettingsActivity.binding;
            if (accountSettingsBinding != null) {
                // The username and email are set directly from the model, so a null field produces
                // an empty TextView.
                accountSettingsBinding.usernameText.setText(userAccount.username);
                AccountSettingsBinding accountSettingsBinding2 = accountSettingsActivity.binding;
                if (accountSettingsBinding2 != null) {
                    accountSettingsBinding2.emailText.setText(userAccount.email);
                    AccountSettingsBinding accountSettingsBinding3 = accountSettingsActivity.binding;
                    if (accountSettingsBinding3 != null) {
                        // Fixed filler text for the password field
                        accountSettingsBinding3.passwordText.setText("12345678");
                    } else {
                        // Throws UninitializedPropertyAccessException, so the following throw null
                        // is never reached; the same pattern repeats for each binding read.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * Holds the activity whose binding is written on each emission.
     */
    public AccountDetailsObserver(AccountSettingsActivity accountSettingsActivity) {
        this.activity = accountSettingsActivity;
    }
}

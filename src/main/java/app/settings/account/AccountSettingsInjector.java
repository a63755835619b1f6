/*
 * Injection entry point that the generated component implements for the account settings activity.
 */
package app.settings.account;

import com.prireren.proguides.ui.settings.account.AccountSettingsActivity;

public interface AccountSettingsInjector {

    void injectAccountSettings(AccountSettingsActivity activity);
}

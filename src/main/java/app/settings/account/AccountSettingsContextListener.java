/*
 * Performs the one-time Hilt injection of the account settings activity when its context becomes
 * available. It reads and sets the host's injected flag, then asks the host's generated component
 * to inject the activity.
 */
package app.settings.account;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.prireren.proguides.ui.settings.account.AccountSettingsActivity;

public class AccountSettingsContextListener implements OnContextAvailableListener {

    public final AccountSettingsComponentActivity host;

    public AccountSettingsContextListener(AccountSettingsComponentActivity host) {
        this.host = host;
    }

    @Override
    public void onContextAvailable(Context context) {
        AccountSettingsComponentActivity host = this.host;
        // Injects the activity only once
        if (!host.injected) {
            // The flag is raised before injecting, so a second callback skips injection even while
            // the first is still running.
            host.injected = true;
            ((AccountSettingsInjector) host.generatedComponent()).injectAccountSettings((AccountSettingsActivity) host);
        }
    }
}

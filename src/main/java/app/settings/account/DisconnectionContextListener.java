/*
 * Injects the social-account disconnection activity once, when its context becomes available. The
 * host's injected flag prevents repeat injection. The host's generated component is cast to the
 * disconnection injector to perform it.
 */
package app.settings.account;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.prireren.proguides.ui.settings.account.SocialAccountDisconnectionActivity;

public class DisconnectionContextListener implements OnContextAvailableListener {

    public final DisconnectionComponentActivity host;

    public DisconnectionContextListener(DisconnectionComponentActivity host) {
        this.host = host;
    }

    @Override
    public void onContextAvailable(Context context) {
        DisconnectionComponentActivity host = this.host;
        // Injects the activity only once
        if (!host.injected) {
            // Set before injecting so a later context callback skips straight past.
            host.injected = true;
            ((SocialDisconnectionInjector) host.generatedComponent()).injectSocialAccountDisconnection((SocialAccountDisconnectionActivity) host);
        }
    }
}

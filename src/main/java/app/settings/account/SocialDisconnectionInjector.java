/*
 * Injection entry point that the generated component implements for the social-account
 * disconnection activity.
 */
package app.settings.account;

import com.prireren.proguides.ui.settings.account.SocialAccountDisconnectionActivity;

public interface SocialDisconnectionInjector {

    void injectSocialAccountDisconnection(SocialAccountDisconnectionActivity activity);
}

/*
 * Injection entry point that BaseWelcomeActivity reaches by casting its generated component.
 */
package app.ui.onboarding.deprecated;

import com.prireren.proguides.ui.onboarding.deprecated.WelcomeActivity;

public interface WelcomeActivityInjector {
    void inject(WelcomeActivity welcomeActivity);
}

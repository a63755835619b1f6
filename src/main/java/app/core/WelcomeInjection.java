package app.core;

import com.prireren.proguides.ui.onboarding.deprecated.WelcomeActivity;

/**
 * The injection of WelcomeActivity (app.ui.onboarding.deprecated.WelcomeActivityInjector.inject). The component joins it by adding WelcomeActivityInjector to the interfaces of
 * ActivityComponentImpl with
 * {@code public void inject(WelcomeActivity x) { WelcomeInjection.inject(this.singletonC, x); }}
 */
public final class WelcomeInjection {
    private WelcomeInjection() {
    }

    public static void inject(SingletonComponentImpl s, WelcomeActivity welcomeActivity) {
        welcomeActivity.accountDao = s.accountDao();
    }
}

package app.core;

import com.prireren.proguides.ui.auth.login.LoginActivity;

/**
 * The injection of LoginActivity (app.ui.auth.login.LoginInjector.inject). The component joins it by adding LoginInjector to the interfaces of ActivityComponentImpl with
 * {@code public void inject(LoginActivity x) { LoginInjection.inject(this.singletonC, x); }}
 */
public final class LoginInjection {
    private LoginInjection() {
    }

    public static void inject(SingletonComponentImpl s, LoginActivity loginActivity) {
        loginActivity.analyticsUtils = s.bookingAnalytics();
    }
}

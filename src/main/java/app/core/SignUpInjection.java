package app.core;

import com.prireren.proguides.ui.auth.signup.SignUpActivity;

/**
 * The injection of SignUpActivity (app.auth.signup.SignUpInjector.injectSignUpActivity). The component joins it by adding SignUpInjector to the interfaces of
 * ActivityComponentImpl with
 * {@code public void injectSignUpActivity(SignUpActivity x) { SignUpInjection.inject(this.singletonC, x); }}
 */
public final class SignUpInjection {
    private SignUpInjection() {
    }

    public static void inject(SingletonComponentImpl s, SignUpActivity signUpActivity) {
        signUpActivity.analyticsUtils = s.bookingAnalytics();
    }
}

/*
 * Injection entry point that the generated component must implement, so SignUpContextListener can
 * inject the sign-up activity.
 */
package app.auth.signup;

import com.prireren.proguides.ui.auth.signup.SignUpActivity;

public interface SignUpInjector {
    void injectSignUpActivity(SignUpActivity activity);
}

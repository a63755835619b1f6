/*
 * Injection entry point, reached by casting the login activity's generated component.
 */
package app.ui.auth.login;

import com.prireren.proguides.ui.auth.login.LoginActivity;

public interface LoginInjector {
    void inject(LoginActivity activity);
}

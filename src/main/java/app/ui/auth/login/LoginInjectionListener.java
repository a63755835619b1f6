/*
 * Context-available callback that runs injection for LoginActivity through the component held by
 * LoginActivityBase.
 */
package app.ui.auth.login;

import android.content.Context;

import com.prireren.proguides.ui.auth.login.LoginActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

// Injects the login activity once, as soon as its context is available.
public class LoginInjectionListener implements OnContextAvailableListener {
    public final LoginActivityBase activity;

    public LoginInjectionListener(LoginActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The injected flag turns any later context-available call into a no-op. The cast below
        // requires the activity to be a LoginActivity.
        if (!activity.injected) {
            activity.injected = true;
            ((LoginInjector) activity.generatedComponent()).inject((LoginActivity) activity);
        }
    }
}

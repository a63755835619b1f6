/*
 * Injects the sign-up activity through its generated component the first time a context becomes
 * available.
 */
package app.auth.signup;

import android.content.Context;

import com.prireren.proguides.ui.auth.signup.SignUpActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public class SignUpContextListener implements OnContextAvailableListener {
    public final SignUpBaseActivity baseActivity;

    public SignUpContextListener(SignUpBaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Injects the activity only once.
        if (baseActivity.injected) {
            return;
        }
        // The flag is set before injecting, so later callbacks return early even if injection
        // threw. The component must implement SignUpInjector and the activity must be a
        // SignUpActivity, or the casts throw.
        baseActivity.injected = true;
        ((SignUpInjector) baseActivity.generatedComponent()).injectSignUpActivity((SignUpActivity) baseActivity);
    }
}

/*
 * Click handler that opens the privacy policy page through BrowserLauncher, with the sign-up
 * activity as the launching context.
 */
package app.auth.signup;

import android.view.View;

import app.prefs.BrowserLauncher;
import com.prireren.proguides.ui.auth.signup.SignUpActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpPrivacyClickListener implements View.OnClickListener {
    public final SignUpActivity activity;

    public SignUpPrivacyClickListener(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        SignUpActivity this_runSuspending = this.activity;
        Intrinsics.checkNotNullParameter(this_runSuspending, "this$0");
        // The address is a constant in code, so changing it needs a rebuild.
        BrowserLauncher.launch(this_runSuspending, "https://app.example/privacy_policy");
    }
}

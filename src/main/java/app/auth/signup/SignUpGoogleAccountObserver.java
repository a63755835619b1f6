/*
 * Starts a Google provider login from the account in the view model's googleAccount. The changed
 * value itself is not read.
 */
package app.auth.signup;

import com.prireren.proguides.networking.response.sso.SSOResponse;
import com.prireren.proguides.ui.auth.signup.SignUpActivity;
import com.prireren.proguides.ui.auth.signup.SignUpViewModel;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpGoogleAccountObserver implements Observer {
    public final SignUpActivity activity;

    public SignUpGoogleAccountObserver(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        SignUpActivity this_runSuspending = this.activity;
        Intrinsics.checkNotNullParameter(this_runSuspending, "this$0");
        GoogleSignInAccount value = this_runSuspending.getViewModel().googleAccount.getValue();
        // No stored account means no login. Otherwise the account id is the first argument and the
        // ID token the third.
        if (value != null) {
            SignUpViewModel viewModel = this_runSuspending.getViewModel();
            String string = value.getId();
            // getId() and getIdToken() must both be non-null, or checkNotNull throws before
            // loginWithProvider is called.
            Intrinsics.checkNotNull((Object) string);
            String string2 = value.getIdToken();
            Intrinsics.checkNotNull((Object) string2);
            // GoogleSignIn returns an ID token only when the sign-in options requested one. A
            // missing token throws at the check above, so this call is skipped.
            viewModel.loginWithProvider(string, "google", string2);
        }
    }
}

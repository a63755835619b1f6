/*
 * Each time an SSO response is emitted, reads the Google account stored in the login view model
 * and, if one is present, requests an SSO token for the "google" provider. The response value
 * itself is not read.
 */
package app.ui.auth.login;

import com.prireren.proguides.networking.response.sso.SSOResponse;
import com.prireren.proguides.ui.auth.login.LoginActivity;
import com.prireren.proguides.ui.auth.login.LoginViewModel;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class GoogleSignInObserver implements Observer {

    public final LoginActivity activity;

    public GoogleSignInObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        LoginActivity this$0 = activity;
        SSOResponse response = (SSOResponse) obj;
        int i = LoginActivity.REQUEST_NONE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        GoogleSignInAccount googleSignInAccount = this$0.getViewModel().googleAccountInput.getValue();
        // With no stored account, no request is made.
        if (googleSignInAccount != null) {
            LoginViewModel viewModel = this$0.getViewModel();
            // getId() and getIdToken() are passed as the SSO user id and the provider token.
            String token = googleSignInAccount.getId();
            // The local named token holds getId() and is sent first, while ssoUserId holds
            // getIdToken() and is sent third. Either value being null throws NullPointerException.
            Intrinsics.checkNotNull(token);
            String ssoUserId = googleSignInAccount.getIdToken();
            Intrinsics.checkNotNull(ssoUserId);
            viewModel.requestSsoToken(token, "google", ssoUserId);
        }
    }
}

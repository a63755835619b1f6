package app.ui.auth.login;

import com.prireren.proguides.networking.response.sso.SSOResponse;
import com.prireren.proguides.ui.auth.login.LoginActivity;
import com.prireren.proguides.ui.auth.login.LoginViewModel;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import m.s.Observer;
import y.u.c.Intrinsics;

public final class GoogleSignInObserver implements Observer {

    public final LoginActivity activity;

    public GoogleSignInObserver(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * The emitted SSO response is ignored. The change only triggers a token request from the
     * stored Google account, and nothing is sent while that account is null.
     */
    @Override
    public final void onChanged(Object obj) {
        LoginActivity this$0 = activity;
        SSOResponse response = (SSOResponse) obj;
        int i = LoginActivity.REQUEST_NONE;
        Intrinsics.e(this$0, "this$0");
        GoogleSignInAccount googleSignInAccount = this$0.getViewModel().googleAccountInput.getValue();
        if (googleSignInAccount != null) {
            LoginViewModel viewModel = this$0.getViewModel();
            // Fields b_4 and c are passed as the token and the SSO user id.
            String token = googleSignInAccount.b_4;
            Intrinsics.c(token);
            String ssoUserId = googleSignInAccount.c;
            Intrinsics.c(ssoUserId);
            viewModel.requestSsoToken(token, "google", ssoUserId);
        }
    }
}

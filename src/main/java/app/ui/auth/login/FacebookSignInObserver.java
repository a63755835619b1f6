package app.ui.auth.login;

import b.b.AccessToken;
import com.prireren.proguides.networking.response.sso.SSOResponse;
import com.prireren.proguides.ui.auth.login.LoginActivity;

import m.s.Observer;
import y.u.c.Intrinsics;

public final class FacebookSignInObserver implements Observer {

    public final LoginActivity activity;

    public FacebookSignInObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        LoginActivity this$0 = activity;
        SSOResponse response = (SSOResponse) obj;
        int i = LoginActivity.REQUEST_NONE;
        Intrinsics.e(this$0, "this$0");
        AccessToken facebookToken = this$0.getViewModel().facebookTokenInput.getValue();
        if (facebookToken != null) {
            // C and j_2 are passed as the token and the SSO user id. Unlike the Google path, login
            // is logged here at request time, before any result.
            this$0.getViewModel().requestSsoToken(facebookToken.C, "facebook", facebookToken.j_2);
            this$0.getAnalyticsUtils().logLogin("facebook", "login page");
        }
    }
}

package app.ui.auth.login;

import com.facebook.AccessToken;
import com.prireren.proguides.networking.response.sso.SSOResponse;
import com.prireren.proguides.ui.auth.login.LoginActivity;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AccessToken facebookToken = this$0.getViewModel().facebookTokenInput.getValue();
        if (facebookToken != null) {
            // getUserId() and getToken() are passed as the SSO user id and the provider token. Unlike the Google path, login
            // is logged here at request time, before any result.
            this$0.getViewModel().requestSsoToken(facebookToken.getUserId(), "facebook", facebookToken.getToken());
            this$0.getAnalyticsUtils().logSsoOption("facebook", "login page");
        }
    }
}

/*
 * On any change, reads the Facebook access token held in the view model and starts a provider
 * login with it.
 */
package app.auth.signup;

import com.facebook.AccessToken;
import com.prireren.proguides.networking.response.sso.SSOResponse;
import com.prireren.proguides.ui.auth.signup.SignUpActivity;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpFacebookObserver implements Observer {
    public final SignUpActivity activity;

    public SignUpFacebookObserver(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        SignUpActivity this_runSuspending = this.activity;
        Intrinsics.checkNotNullParameter(this_runSuspending, "this$0");
        AccessToken value = this_runSuspending.getViewModel().connectFacebookAuth.getValue();
        // Nothing happens without a token. The token's user id is the first argument and its token
        // string the third, the same order the Google observer uses.
        if (value != null) {
            this_runSuspending.getViewModel().loginWithProvider(value.getUserId(), "facebook", value.getToken());
        }
    }
}

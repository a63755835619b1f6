/*
 * Each time an SSO response is emitted, reads the Discord input held in the login view model and
 * requests an SSO token with it. The response value itself is not read.
 */
package app.ui.auth.login;

import com.prireren.proguides.networking.response.sso.SSOResponse;
import com.prireren.proguides.ui.auth.login.LoginActivity;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class DiscordTokenObserver implements Observer {

    public final LoginActivity activity;

    public DiscordTokenObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        LoginActivity this$0 = activity;
        SSOResponse response = (SSOResponse) obj;
        int i = LoginActivity.REQUEST_NONE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        String str = this$0.getViewModel().discordAuthInput.getValue();
        if (str != null) {
            // The same string fills both the user-id and token positions. A null input skips the
            // request.
            this$0.getViewModel().requestSsoToken(str, "discord", str);
        }
    }
}

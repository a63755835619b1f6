/*
 * Starts a Discord provider login whenever it fires. The pending code is read from the view model,
 * not from the changed value.
 */
package app.auth.signup;

import com.prireren.proguides.networking.response.sso.SSOResponse;
import com.prireren.proguides.ui.auth.signup.SignUpActivity;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpDiscordObserver implements Observer {
    public final SignUpActivity activity;

    public SignUpDiscordObserver(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        SignUpActivity this_runSuspending = this.activity;
        Intrinsics.checkNotNullParameter(this_runSuspending, "this$0");
        String value = this_runSuspending.getViewModel().connectDiscordCode.getValue();
        // A null code is ignored. Otherwise the same code fills both the first and third
        // arguments; the Facebook and Google observers put a user id and a token there.
        if (value != null) {
            this_runSuspending.getViewModel().loginWithProvider(value, "discord", value);
        }
    }
}

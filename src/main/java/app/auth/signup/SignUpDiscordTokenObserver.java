/*
 * When a Discord token arrives, shows the loading dialog and stores the token in the view model's
 * connectDiscordCode, the value that SignUpDiscordObserver reads.
 */
package app.auth.signup;

import com.prireren.proguides.networking.response.DiscordToken;
import com.prireren.proguides.ui.auth.signup.SignUpActivity;
import com.prireren.proguides.ui.auth.signup.SignUpViewModel;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpDiscordTokenObserver implements Observer {
    public final SignUpActivity activity;

    public SignUpDiscordTokenObserver(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        String token;
        SignUpActivity this_runSuspending = this.activity;
        Intrinsics.checkNotNullParameter(this_runSuspending, "this$0");
        // A null DiscordToken and a token object whose token field is null are both skipped, so no
        // loading dialog is shown for either.
        if (((DiscordToken) it) != null && (token = ((DiscordToken) it).token) != null) {
            this_runSuspending.showLoadingDialog();
            SignUpViewModel viewModel = this_runSuspending.getViewModel();
            viewModel.connectDiscordCode.setValue(token);
        }
    }
}

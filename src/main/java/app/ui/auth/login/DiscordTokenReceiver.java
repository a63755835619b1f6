/*
 * Takes a DiscordToken emission and, when it carries a token string, shows the loading dialog. It
 * then stores that string in the view model's discordAuthInput, which DiscordTokenObserver reads
 * to request the SSO token.
 */
package app.ui.auth.login;

import com.prireren.proguides.networking.response.DiscordToken;
import com.prireren.proguides.ui.auth.login.LoginActivity;
import com.prireren.proguides.ui.auth.login.LoginViewModel;

import java.util.Objects;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class DiscordTokenReceiver implements Observer {

    public final LoginActivity activity;

    public DiscordTokenReceiver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        LoginActivity this$0 = activity;
        DiscordToken token = (DiscordToken) obj;
        int i = LoginActivity.REQUEST_NONE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Either a null token object or a null token string skips both the loading dialog and the
        // input update.
        if (token != null) {
            String discordToken = token.token;
            if (discordToken != null) {
                this$0.showLoadingDialog();
                LoginViewModel viewModel = this$0.getViewModel();
                // Throws NullPointerException if the activity has no view model, before the input
                // is touched.
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(discordToken, "token");
                // setValue is LiveData's main-thread setter; observer callbacks run on the main
                // thread, so the call is valid here.
                viewModel.discordAuthInput.setValue(discordToken);
            }
        }
    }
}

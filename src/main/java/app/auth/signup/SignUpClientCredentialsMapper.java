/*
 * Maps an input string to a token-login request with the client_credentials grant on the view
 * model's repository, and returns that request's NetworkData.
 */
package app.auth.signup;

import app.network.resource.account.TokenLogin;
import app.network.resource.account.UserAuthRepository;
import com.prireren.proguides.ui.auth.signup.SignUpViewModel;
import androidx.arch.core.util.Function;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpClientCredentialsMapper implements Function {
    public final SignUpViewModel viewModel;

    public SignUpClientCredentialsMapper(SignUpViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object it) {
        SignUpViewModel this_runSuspending = this.viewModel;
        Intrinsics.checkNotNullParameter(this_runSuspending, "this$0");
        UserAuthRepository userAuthRepository = this_runSuspending.repository;
        // A null input fails this check. An input that is not a String throws ClassCastException
        // at the cast below.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // A new TokenLogin is constructed for every mapped value, and it is given the repository's
        // own dispatcher.
        return new TokenLogin(userAuthRepository, "client_credentials", (String) it, userAuthRepository.dispatcher).asNetworkData();
    }
}

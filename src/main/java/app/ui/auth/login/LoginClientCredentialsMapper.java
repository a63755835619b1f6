/*
 * Maps an input string to a token login with the client_credentials grant on the login view
 * model's repository, and returns that request's NetworkData.
 */
package app.ui.auth.login;

import androidx.arch.core.util.Function;
import app.network.resource.account.TokenLogin;
import app.network.resource.account.UserAuthRepository;
import com.prireren.proguides.ui.auth.login.LoginViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class LoginClientCredentialsMapper implements Function {
    public final LoginViewModel viewModel;

    public LoginClientCredentialsMapper(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object it) {
        LoginViewModel loginViewModel;
        LoginViewModel this_run = this.viewModel;
        Intrinsics.checkNotNullParameter(this_run, "this$0");
        loginViewModel = this_run;
        UserAuthRepository userAuthRepository = loginViewModel.repository;
        // A null input fails this check, and an input that is not a String throws at the cast. A
        // new TokenLogin is built for every mapped value.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        return new TokenLogin(userAuthRepository, "client_credentials", (String) it, userAuthRepository.dispatcher).asNetworkData();
    }
}

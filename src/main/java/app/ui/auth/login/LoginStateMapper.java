/*
 * Holds the login view model so the mapping can reach its repository. The value from loginAsGuest
 * is returned exactly as it comes.
 */
package app.ui.auth.login;

import com.prireren.proguides.ui.auth.login.LoginViewModel;

import androidx.arch.core.util.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LoginStateMapper implements Function {

    public final LoginViewModel viewModel;

    public LoginStateMapper(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * The Unit input only signals a trigger. Each emission calls repository.loginAsGuest() again.
     */
    @Override
    public final Object apply(Object obj) {
        LoginViewModel this$0 = viewModel;
        // An input that is not a Unit throws ClassCastException.
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        return this$0.repository.loginAsGuest();
    }
}

/*
 * Ignores its input and returns the result of loginAsGuest on the view model's repository. It
 * calls that once for each mapped value.
 */
package app.auth.signup;

import com.prireren.proguides.ui.auth.signup.SignUpViewModel;
import androidx.arch.core.util.Function;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpSessionMapper implements Function {
    public final SignUpViewModel viewModel;

    public SignUpSessionMapper(SignUpViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object it) {
        SignUpViewModel this_runSuspending = this.viewModel;
        Intrinsics.checkNotNullParameter(this_runSuspending, "this$0");
        // The input is never read, so a null value still leads to a guest-login call.
        return this_runSuspending.repository.loginAsGuest();
    }
}

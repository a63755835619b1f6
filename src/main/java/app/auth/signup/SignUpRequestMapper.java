/*
 * Maps a UserRequest to a user-update call on the view model's repository and returns that call's
 * NetworkData.
 */
package app.auth.signup;

import app.network.resource.account.UserAuthRepository;
import app.network.resource.account.UserUpdate;
import com.prireren.proguides.networking.request.UserRequest;
import com.prireren.proguides.ui.auth.signup.SignUpViewModel;
import androidx.arch.core.util.Function;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpRequestMapper implements Function {
    public final SignUpViewModel viewModel;

    public SignUpRequestMapper(SignUpViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object it) {
        SignUpViewModel this_runSuspending = this.viewModel;
        Intrinsics.checkNotNullParameter(this_runSuspending, "this$0");
        UserAuthRepository userAuthRepository = this_runSuspending.repository;
        // A null input fails this check. An input that is not a UserRequest throws
        // ClassCastException at the cast.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // A new UserUpdate is constructed for each mapped value, and it is given the repository's
        // dispatcher.
        return new UserUpdate(userAuthRepository, (UserRequest) it, userAuthRepository.dispatcher).asNetworkData();
    }
}

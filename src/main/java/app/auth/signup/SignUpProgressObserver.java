/*
 * Observer that navigates to home as soon as a network state is no longer running.
 */
package app.auth.signup;

import app.model2.LoadState;
import app.model2.NetworkState;
import com.prireren.proguides.ui.auth.signup.SignUpActivity;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpProgressObserver implements Observer {
    public final SignUpActivity activity;

    public SignUpProgressObserver(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        SignUpActivity this_runSuspending = this.activity;
        Intrinsics.checkNotNullParameter(this_runSuspending, "this$0");
        // Any status other than RUNNING navigates, success and failure alike. A null state throws
        // NullPointerException, because it is read without a check.
        if (((NetworkState) it).status != LoadState.RUNNING) {
            this_runSuspending.navigateToHome(true);
        }
    }
}

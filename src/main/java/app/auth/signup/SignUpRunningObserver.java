/*
 * Observer that passes each network state to handleAuthResult with the flag set to false; this is
 * the only difference from SignUpResultObserver.
 */
package app.auth.signup;

import app.model2.NetworkState;
import com.prireren.proguides.ui.auth.signup.SignUpActivity;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpRunningObserver implements Observer {
    public final SignUpActivity activity;

    public SignUpRunningObserver(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        SignUpActivity this_run = this.activity;
        Intrinsics.checkNotNullParameter(this_run, "this$0");
        // A null value throws here before reaching handleAuthResult.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        this_run.handleAuthResult((NetworkState) it, false);
    }
}

/*
 * Click handler that closes the sign-up screen by finishing the activity it was built with.
 */
package app.auth.signup;

import android.view.View;

import com.prireren.proguides.ui.auth.signup.SignUpActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpBackClickListener implements View.OnClickListener {
    public final SignUpActivity activity;

    public SignUpBackClickListener(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        SignUpActivity this_runSuspending = this.activity;
        // A listener built with a null activity fails here on its first click, not at
        // construction.
        Intrinsics.checkNotNullParameter(this_runSuspending, "this$0");
        this_runSuspending.finish();
    }
}

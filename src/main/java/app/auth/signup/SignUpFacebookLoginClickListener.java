package app.auth.signup;

import android.view.View;

import com.prireren.proguides.ui.auth.signup.SignUpActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpFacebookLoginClickListener implements View.OnClickListener {
    public final SignUpActivity activity;

    public SignUpFacebookLoginClickListener(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        SignUpActivity this_runSuspending = this.activity;
        Intrinsics.checkNotNullParameter(this_runSuspending, "this$0");
        b.b.l0.u_2 facebookLoginManager = b.b.l0.u_2.a();
        facebookLoginManager.d(this_runSuspending, x.i.a.G0("email"));
    }
}

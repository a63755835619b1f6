/*
 * Click handler that starts a Facebook login from the sign-up activity and asks only for the email
 * read permission.
 */
package app.auth.signup;

import android.view.View;

import com.facebook.login.LoginManager;
import com.prireren.proguides.ui.auth.signup.SignUpActivity;

import kotlin.collections.CollectionsKt;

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
        // LoginManager is the SDK's shared singleton. The login outcome goes to the callback
        // registered on it, not back to this listener.
        LoginManager facebookLoginManager = LoginManager.getInstance();
        facebookLoginManager.logInWithReadPermissions(this_runSuspending, CollectionsKt.listOf("email"));
    }
}

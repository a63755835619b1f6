/*
 * Click handler that signs out of any current Google account and then launches the Google sign-in
 * screen for a result. Both steps use the activity's GoogleSignInClient.
 */
package app.auth.signup;

import android.content.Intent;
import android.view.View;

import com.prireren.proguides.ui.auth.signup.SignUpActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpGoogleSignInClickListener implements View.OnClickListener {
    public final SignUpActivity activity;

    public SignUpGoogleSignInClickListener(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        SignUpActivity this_runSuspending = this.activity;
        Intrinsics.checkNotNullParameter(this_runSuspending, "this$0");
        GoogleSignInClient googleSignInClient = this_runSuspending.googleSignInClient;
        if (googleSignInClient != null) {
            // Signing out clears the cached account, so sign-in offers an account choice instead
            // of reusing the previous account.
            googleSignInClient.signOut();
            GoogleSignInClient googleSignInClient2 = this_runSuspending.googleSignInClient;
            if (googleSignInClient2 != null) {
                Intent intent = googleSignInClient2.getSignInIntent();
                Intrinsics.checkNotNullExpressionValue(intent, "mGoogleSignInClient.signInIntent");
                // The result returns to the activity's onActivityResult tagged with request code
                // 9002, so that handler must check the same number.
                this_runSuspending.startActivityForResult(intent, 9002);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mGoogleSignInClient");
            throw null;
        }
        // Reached when the activity's client field was never set. It is reported as an
        // uninitialized property named mGoogleSignInClient, and the throw null after it is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("mGoogleSignInClient");
        throw null;
    }
}

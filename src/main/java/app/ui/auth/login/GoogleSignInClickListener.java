/*
 * Click handler that starts Google sign-in from the login screen. It first signs out of the cached
 * Google account, then launches the sign-in intent for a result.
 */
package app.ui.auth.login;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.prireren.proguides.ui.auth.login.LoginActivity;

import kotlin.jvm.internal.Intrinsics;

public final class GoogleSignInClickListener implements View.OnClickListener {

    public final LoginActivity activity;

    public GoogleSignInClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        LoginActivity this$0 = activity;
        int i = LoginActivity.REQUEST_NONE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        GoogleSignInClient client = this$0.googleSignInClient;
        if (client != null) {
            // Clearing the cached account makes Google show its account chooser instead of quietly
            // reusing the last account.
            client.signOut();
            GoogleSignInClient client1 = this$0.googleSignInClient;
            if (client1 != null) {
                Intent signInIntent = client1.getSignInIntent();
                Intrinsics.checkNotNullExpressionValue(signInIntent, "mGoogleSignInClient.signInIntent");
                // 9002 is the request code that the activity's result handling has to match.
                this$0.startActivityForResult(signInIntent, 9002);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mGoogleSignInClient");
            throw null;
        }
        // A null client throws UninitializedPropertyAccessException.
        Intrinsics.throwUninitializedPropertyAccessException("mGoogleSignInClient");
        throw null;
    }
}

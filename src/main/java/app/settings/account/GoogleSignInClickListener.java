/*
 * Starts a Google sign-in from account settings. It signs the client out first, then launches the
 * sign-in intent for a result under the activity's request code. googleSignInClient must be set on
 * the activity before a click. Otherwise UninitializedPropertyAccessException is thrown, naming
 * the property mGoogleSignInClient.
 */
package app.settings.account;

import android.content.Intent;
import android.view.View;

import com.prireren.proguides.ui.settings.account.AccountSettingsActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import kotlin.jvm.internal.Intrinsics;

public final class GoogleSignInClickListener implements View.OnClickListener {
    public final AccountSettingsActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AccountSettingsActivity accountSettingsActivity = this.activity;
        int i = AccountSettingsActivity.defaultFlag;
        Intrinsics.checkNotNullParameter(accountSettingsActivity, "this$0");
        GoogleSignInClient googleSignInClient = accountSettingsActivity.googleSignInClient;
        Intent intent = null;
        if (googleSignInClient != null) {
            // Signing out first makes Google Sign-In show the account chooser again instead of
            // reusing the last account. signOut() is asynchronous and its task is not awaited
            // before the intent is built.
            googleSignInClient.signOut();
            // The field is read a second time, so the same uninitialised check repeats.
            GoogleSignInClient googleSignInClient2 = accountSettingsActivity.googleSignInClient;
            if (googleSignInClient2 != null) {
                intent = googleSignInClient2.getSignInIntent();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mGoogleSignInClient");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mGoogleSignInClient");
            throw null;
        }
        Intrinsics.checkNotNullExpressionValue(intent, "mGoogleSignInClient.signInIntent");
        // The outcome returns to the activity's onActivityResult under googleSignInRequestCode,
        // which must match the code checked there.
        accountSettingsActivity.startActivityForResult(intent, accountSettingsActivity.googleSignInRequestCode);
    }

    public GoogleSignInClickListener(AccountSettingsActivity accountSettingsActivity) {
        this.activity = accountSettingsActivity;
    }
}
